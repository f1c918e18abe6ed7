/*
 * Connects the switch client to the server and keeps the identity the server returns. connect
 * builds one request from the client info and sends it to the switch connect endpoint, with up to
 * three attempts. handleConnectResponse checks each reply and stores aid, tid and, for non-private
 * clients, uid on the shared clientInfoService. It then writes the returned key pair to file.
 * Outgoing requests go through the interceptor chain that initRequestInterceptor sets up.
 */
package com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.service.transport;

import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.auth.api.AuthUtil;
import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.service.exception.AhasClientException;
import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.service.exception.SentinelDisabledException;
import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.service.util.VpcEcsUtil;
import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.transport.api.AgwRequestUri;
import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.transport.api.ClientAuthInterceptor;
import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.transport.api.Request;
import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.transport.api.Response;
import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.transport.api.ServiceConstants;
import com.alibaba.csp.ahas.shaded.com.taobao.csp.ahas.transport.api.TimestampInterceptor;

import java.util.Map;

public class SwitchTransportService extends AbstractTransportService {

    @Override
    void initRequestInterceptor() {
        // The timestamp interceptor is the one stored as requestInterceptor, and the client auth
        // interceptor is attached to it.
        TimestampInterceptor interceptor = new TimestampInterceptor();
        this.requestInterceptor = interceptor;
        interceptor.setInterceptor(new ClientAuthInterceptor());
    }

    @Override
    void connect() throws AhasClientException {
        Request request = new Request(true);
        String deviceId;
        // Device type 0 is identified by its instance id; any other type is identified by its
        // hostname.
        if (clientInfoService.getDeviceType() == 0) {
            deviceId = clientInfoService.getInstanceId();
        } else {
            deviceId = clientInfoService.getHostname();
        }
        // The instanceId param comes from VpcEcsUtil, while deviceId above may come from
        // clientInfoService's own instance id.
        request.addParam("vpcId", clientInfoService.getVpcId())
            .addParam("switchId", clientInfoService.getSwitchId())
            .addParam("regionId", clientInfoService.getRegionId())
            .addParam("instanceId", VpcEcsUtil.getInstanceId())
            .addParam("ip", clientInfoService.getPrivateIp())
            .addParam("appName", clientInfoService.getAppName())
            .addParam("appType", clientInfoService.getAppType())
            .addParam("ahasAppName", clientInfoService.getAhasAppName())
            .addParam("pid", clientInfoService.getPid())
            .addParam("type", clientInfoService.getType())
            .addParam("namespace", clientInfoService.getNamespace())
            .addParam("deviceId", deviceId)
            .addParam("deviceType", clientInfoService.getDeviceType() + "")
            .addParam("hostIp", clientInfoService.getHostIp())
            .addParam("v", clientInfoService.getVersion())
            .addParam("uid", clientInfoService.getUserId())
            .addParam("ak", clientInfoService.getLicense());

        AgwRequestUri requestUri = new AgwRequestUri(ServiceConstants.Switch.CONNECT);
        // One invoker and one request are reused for every attempt.
        AgwRequestClientInvoker clientInvoker = new AgwRequestClientInvoker(agwClient);
        int count = 0;
        // Try up to 3 times, 500 ms apart; a disabled sentinel or an interrupt fails at once
        while (true) {
            ++count;
            // Reset on each attempt, so a later success leaves this null and returns.
            AhasClientException lastException = null;

            try {
                Response<Map<String, String>> response = invoke0(requestUri, request, clientInvoker, Map.class);
                handleConnectResponse(response);
            } catch (AhasClientException e) {
                lastException = e;
            }

            if (lastException == null) {
                return;
            } else {
                // For example, three ordinary failures sleep after attempts 1 and 2 and throw
                // after attempt 3.
                if (count < 3 && !(lastException instanceof SentinelDisabledException)) {
                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag for the caller, then gives up with the
                        // failure from this attempt.
                        Thread.currentThread().interrupt();
                        throw lastException;
                    }
                } else {
                    throw lastException;
                }
            }
        }
    }

    /**
     * A SENTINEL_DISABLE code becomes SentinelDisabledException, which stops connect from
     * retrying; any other failure becomes a plain AhasClientException and is retried.
     */
    private void handleConnectResponse(Response<Map<String, String>> response) throws AhasClientException {
        if (!response.isSuccess()) {
            if (response.getCode() == Response.Code.SENTINEL_DISABLE.getCode()) {
                throw new SentinelDisabledException("user diabled sentinel, connect to server failed.");
            }
            throw new AhasClientException("Connect server failed, " + response.getError());
        }

        Map<String, String> result = response.getResult();
        // aid is stored before tid is checked, so it stays set even when this reply is then
        // rejected.
        clientInfoService.setAid(result.get("aid"));
        String accessKey = result.get("ak");
        String secretKey = result.get("sk");


        String tid = result.get("tid");
        // A missing or empty tid fails the attempt; uid is required only when the client is not
        // private.
        if (tid == null || tid.length() == 0) {
            throw new AhasClientException("tid is empty");
        }

        if (!clientInfoService.isPrivate()) {
            String uid = result.get("uid");
            if (uid == null || uid.length() == 0) {
                throw new AhasClientException("uid is empty");
            }
            // The server's uid replaces the stored user id.
            clientInfoService.setUserId(uid);
        }
        // tid is stored only after the uid check passes.
        clientInfoService.setTid(tid);

        try {
            // Written last; a failure here is wrapped as AhasClientException, so connect retries
            // it like any other failed attempt.
            AuthUtil.recordKeyToFile(accessKey, secretKey);
        } catch (Exception e) {
            throw new AhasClientException("Record ak and sk exception", e);
        }
    }
}
