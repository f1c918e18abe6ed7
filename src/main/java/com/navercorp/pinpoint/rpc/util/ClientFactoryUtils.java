/*
 * Opens a PinpointClient by trying immediate connects first. If every attempt throws
 * PinpointSocketException, it falls back to the factory's scheduledConnect. The host-and-port
 * overload runs as follows. When the host matches a fixed pattern, it makes one attempt at an
 * internal variant of the host. It then makes one attempt at the host itself, setting the
 * factory's connect timeout to 1000 before each attempt. The address overload makes up to three
 * attempts and leaves the timeout alone. Both return the first client that connects, otherwise
 * whatever scheduledConnect returns.
 */
package com.navercorp.pinpoint.rpc.util;

import com.navercorp.pinpoint.common.arms.logger.ArmsLogger;
import com.navercorp.pinpoint.rpc.PinpointSocketException;
import com.navercorp.pinpoint.rpc.client.PinpointClient;
import com.navercorp.pinpoint.rpc.client.PinpointClientFactory;

import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ClientFactoryUtils {

    /**
     * 创建PinpointClient
     *      从阿里云提供不同服务域名
     */
    public static PinpointClient createPinpointClient(String host, int port, PinpointClientFactory clientFactory) {

        PinpointClient pinpointClient = null;

        //尝试使用私网域名建立tcp连接
        Pattern pattern = Pattern.compile("arms-[a-z]+-[a-z]+\\.aliyuncs\\.com");
        Matcher matcher = pattern.matcher(host);

        InetSocketAddress internalAddress = null;

        if (matcher.matches()) {

            //私网域名
            String internalHost = host.replaceAll("\\.aliyuncs\\.com", "-internal\\.aliyuncs\\.com");
            internalAddress  = new InetSocketAddress(internalHost, port);
            int maxCount = 1;
            // With maxCount at 1 the loop makes a single attempt. A failure is logged and control
            // falls through to the public host.
            for (int i = 0; i < maxCount; i++) {
                try {
                    clientFactory.setConnectTimeout(1000);
                    pinpointClient = clientFactory.connect(internalAddress);
                    ArmsLogger.warn("tcp connect success. remote:{}", internalAddress);
                    return pinpointClient;
                } catch (PinpointSocketException e) {
                    ArmsLogger.warn("tcp connect fail. remote:{} try reconnect, retryCount:{}", internalAddress, i);
                }
            }
        }

        //尝试使用公网域名建立tcp连接
        InetSocketAddress publicAddress = new InetSocketAddress(host, port);
        int maxCount = 1;
        for (int i = 0; i < maxCount; i++) {
            try {
                clientFactory.setConnectTimeout(1000);
                pinpointClient = clientFactory.connect(publicAddress);
                ArmsLogger.warn("tcp connect success. remote:{}", publicAddress);
                return pinpointClient;
            } catch (PinpointSocketException e) {
                ArmsLogger.warn("tcp connect fail. remote:{} try reconnect, retryCount:{}", publicAddress, i);
            }
        }

        //一直尝试后台任务建立tcp连接
        ArmsLogger.warn("change background tcp connect mode remote:{} ", publicAddress);
        // internalAddress is still null here when the host did not match the pattern, so in that
        // case the factory receives null.
        clientFactory.setInternalAddress(internalAddress);
        clientFactory.setPublicAddress(publicAddress);
        pinpointClient = clientFactory.scheduledConnect(publicAddress);
        return pinpointClient;

    }

    public static PinpointClient createPinpointClient(InetSocketAddress connectAddress, PinpointClientFactory clientFactory) {

        PinpointClient pinpointClient = null;

        // Three attempts, logged with retryCount 0 to 2, before switching to scheduled connect.
        int maxCount = 3;
        for (int i = 0; i < maxCount; i++) {
            try {
                pinpointClient = clientFactory.connect(connectAddress);
                ArmsLogger.warn("tcp connect success. remote:{}", connectAddress);
                return pinpointClient;
            } catch (PinpointSocketException e) {
                ArmsLogger.warn("tcp connect fail. remote:{} try reconnect, retryCount:{}", connectAddress, i);
            }
        }

        ArmsLogger.warn("change background tcp connect mode remote:{} ", connectAddress);
        pinpointClient = clientFactory.scheduledConnect(connectAddress);
        return pinpointClient;
    }
}
