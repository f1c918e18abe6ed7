/*
 * Lazily builds one shared sender that works out the collector host once and wraps two TCP senders
 * for that host, on ports 8442 and 8443. The host comes from the arms.server.address system
 * property if it is set, or else from the region table. Metric data goes to the 8443 sender. Span
 * statistics and initial data share the 8442 sender; initial data is sent as a request whose reply
 * goes to the listener.
 */
package com.alibaba.csp.sentinel.arms;

import com.navercorp.pinpoint.common.arms.logging.PLogger;
import com.navercorp.pinpoint.common.arms.logging.PLoggerFactory;
import com.navercorp.pinpoint.rpc.client.DefaultPinpointClientFactory;
import org.apache.thrift.TBase;

public class ArmsDataSender {
    private final PLogger logger = PLoggerFactory.getLogger(this.getClass());

    private static final String AHAS_SENTINEL_GATEWAY_SENDER = "ahas_sentinel_gateway_sender";
    private static String endpoint;

    private static final int INITIAL_SENDER_PORT = 8442;
    private static final int METRIC_SENDER_PORT = 8443;
    private AgentInfoSenderListener senderListener = new AgentInfoSenderListener();
    private static ArmsDataSender armsDataSender;

    private TcpDataSender metricSender;
    private TcpDataSender initialSender;

    private ArmsDataSender() {
        initArmsEndpoint();
        initArmsSender();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; the constructor
     * resolves the endpoint before it creates the senders, because both senders read it.
     */
    public static synchronized ArmsDataSender getInstance() {
        if (armsDataSender == null) {
            armsDataSender = new ArmsDataSender();
        }
        return armsDataSender;
    }

    private void initArmsEndpoint() {
        endpoint = System.getProperty("arms.server.address");
        if (endpoint != null) {
            return;
        }
        String regionId;
        // Example: with a uid and region cn-hangzhou, the key becomes cn-hangzhou-internal.
        // Without a uid, the key is always cn-public.
        if (VpcEcsUtil.getUid() != null) {
            regionId = VpcEcsUtil.getRegionId() + "-internal";
        } else {
            regionId = "cn-public";
        }
        endpoint = ArmsServerConstants.SERVER_ADDRESS.get(regionId);
        // With no table entry, endpoint stays null and the senders below are still built with it;
        // only an error is logged.
        if (endpoint == null) {
            logger.error("Init arms endpoint failed: endpoint is null.");
        }
    }

    private void initArmsSender() {
        initialSender = new TcpDataSender(AHAS_SENTINEL_GATEWAY_SENDER, endpoint, INITIAL_SENDER_PORT,
            new DefaultPinpointClientFactory());
        metricSender = new TcpDataSender(AHAS_SENTINEL_GATEWAY_SENDER, endpoint, METRIC_SENDER_PORT,
            new DefaultPinpointClientFactory());
    }


    public boolean sendMetricData(TBase data) {
        return metricSender.send(data);
    }

    public boolean sendSpanStatData(TBase data) {
        return initialSender.send(data);
    }

    /**
     * Unlike the two send methods, this one uses request, so the outcome is also reported to
     * senderListener.
     */
    public boolean sendInitialData(TBase data) {
        return initialSender.request(data, senderListener);
    }
}
