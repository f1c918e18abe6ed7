/*
 * Keeps one agent id for the whole process: the first non-null value set sticks, and later
 * setAgentId calls are ignored.
 */
package com.alibaba.csp.sentinel.arms;

public class ArmsCallbackContext {
    private static volatile String agentId;

    public static String getAgentId() {
        return agentId;
    }

    public static void setAgentId(String agentId) {
        if (ArmsCallbackContext.agentId == null) {
            ArmsCallbackContext.agentId = agentId;
        }
    }
}
