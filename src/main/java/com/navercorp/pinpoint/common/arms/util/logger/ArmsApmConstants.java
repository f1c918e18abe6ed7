package com.navercorp.pinpoint.common.arms.util.logger;

/**
 * Set by the embedding program before the logger is first used.
 */
public class ArmsApmConstants {

    /** the agent's folder: the logger reads arms-agent.config there and logs below it */
    public static String agentDir;

    /** names the business log file */
    public static String appId;
}
