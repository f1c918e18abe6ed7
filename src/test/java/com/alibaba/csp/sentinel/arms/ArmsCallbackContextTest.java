/*
 * Checks that the agent id keeps the first non-null value given: a later value does not replace
 * it.
 */
package com.alibaba.csp.sentinel.arms;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ArmsCallbackContextTest {

    @Test
    void theAgentIdIsSetOnce() {
        ArmsCallbackContext.setAgentId(null);
        ArmsCallbackContext.setAgentId("agent-1");
        ArmsCallbackContext.setAgentId("agent-2");
        assertEquals("agent-1", ArmsCallbackContext.getAgentId());
    }
}
