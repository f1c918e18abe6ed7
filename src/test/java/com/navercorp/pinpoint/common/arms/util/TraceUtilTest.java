/*
 * Tests three TraceUtil helpers: mapping numeric service types to RPC type constants, turning line
 * breaks into spaces, and reading a base-36 user id from a pid.
 */
package com.navercorp.pinpoint.common.arms.util;

import com.navercorp.pinpoint.common.arms.constants.ArmsConstants;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TraceUtilTest {

    @Test
    void mapsServiceTypesToRpcTypes() {
        assertEquals(ArmsConstants.RPC_TYPE_HTTP_INCOME, TraceUtil.getRpcType(1010));
        assertEquals(ArmsConstants.RPC_TYPE_USER_METHOD, TraceUtil.getRpcType(1000));
        assertEquals(ArmsConstants.RPC_TYPE_HTTP_CLIENT_CALL, TraceUtil.getRpcType(9055));
        assertEquals(ArmsConstants.RPC_TYPE_MYSQL_CALL, TraceUtil.getRpcType(2101));
        assertEquals(ArmsConstants.RPC_TYPE_REDIS_CALL, TraceUtil.getRpcType(8201));
        assertEquals(ArmsConstants.RPC_TYPE_METAQ_RECV, TraceUtil.getRpcType(8420));
        assertEquals(ArmsConstants.RPC_TYPE_HSF_CONSUMER, TraceUtil.getRpcType(9111));
        // A service type that none of the mapped codes covers falls back to the local-call RPC
        // type.
        assertEquals(ArmsConstants.RPC_TYPE_LOCAL_CALL, TraceUtil.getRpcType(12345));
    }

    @Test
    void replacesLineBreaksWithSpaces() {
        // Each \r and each \n becomes its own space, so "\r\n" turns into two spaces.
        assertEquals("a b  c", TraceUtil.removeCarriageReturn("a\nb\r\nc"));
    }

    @Test
    void readsTheUserIdBeforeTheAtSignInBase36() {
        // The text before '@' is parsed in base 36 ("zz" is 35*36+35 = 1295). An empty prefix, a
        // missing '@' and null all give 0.
        assertEquals(Long.parseLong("zz", 36), TraceUtil.getUserIdByPid("zz@host"));
        assertEquals(0L, TraceUtil.getUserIdByPid("@host"));
        assertEquals(0L, TraceUtil.getUserIdByPid("nohost"));
        assertEquals(0L, TraceUtil.getUserIdByPid(null));
    }
}
