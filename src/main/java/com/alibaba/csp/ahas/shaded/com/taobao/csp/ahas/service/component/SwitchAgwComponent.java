/*
 * Hands out the client info, transport and heartbeat services for the switch setup, each created
 * on its getter's first call. The three instances sit in static fields, so every
 * SwitchAgwComponent shares them. Later calls from any component return the same objects.
 */
package com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.service.component;

import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.service.api.client.ClientInfoService;
import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.service.api.transport.TransportService;
import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.service.client.SwitchClientInfoService;
import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.service.heartbeat.HeartbeatService;
import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.service.heartbeat.SwitchHeartbeatService;
import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.service.transport.SwitchTransportService;

public class SwitchAgwComponent implements AgwComponent {

	/**
	 * Static and null until first requested; once set, no getter here replaces it.
	 */
	private static ClientInfoService clientInfoService = null;
	private static TransportService transportService = null;
	private static HeartbeatService heartbeatService = null;

	@Override
	public ClientInfoService getClientInfoService() {
		if (clientInfoService == null) {
			// Created here and reused on every later call.
			clientInfoService = new SwitchClientInfoService();
		}
		return clientInfoService;
	}

	@Override
	public TransportService getTransportService() {
		if (transportService == null) {
			transportService = new SwitchTransportService();
		}
		return transportService;
	}

	@Override
	public HeartbeatService getHeartbeatService() {
		if (heartbeatService == null) {
			heartbeatService = new SwitchHeartbeatService();
		}
		return heartbeatService;
	}
}
