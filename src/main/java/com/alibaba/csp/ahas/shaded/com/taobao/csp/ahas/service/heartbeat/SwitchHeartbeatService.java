/*
 * Sends switch heartbeats to the switch heartbeat endpoint through the transport service of the
 * inherited agwComponent, and returns the reply body as a String.
 */
package com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.service.heartbeat;

import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.transport.api.AgwRequestUri;
import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.transport.api.Request;
import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.transport.api.Response;
import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.transport.api.ServiceConstants;

public class SwitchHeartbeatService extends AbstractHeartbeatService {

    private static final String NAME = "switchHeartbeat";

    /**
     * Built once per service and reused for every heartbeat call.
     */
    private final AgwRequestUri requestUri = new AgwRequestUri(ServiceConstants.Switch.HEARTBEAT);

    public SwitchHeartbeatService() {
        // Hands the fixed name to the base class.
        super(NAME);

    }

    @Override
    Response<String> invoke(Request request) {
        return agwComponent.getTransportService().invoke(requestUri, request, String.class);
    }
}
