/*
 * Pins down how EagleEyeTraceId parses text. It covers which lengths and contents are accepted and
 * what version, root ip, timestamp, sequence number, flag and pid each yields. It also checks that
 * every accepted id survives a rebuild from its two longs and that rejected text maps to the
 * shared INVALID instance. Sampling and the static text getters are tested last.
 */
package com.navercorp.pinpoint.common.arms.eagleeye;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EagleEyeTraceIdTest {

    /**
     * V1 is a version 1 id without a flag, and V1_FLAG adds one flag character; the tests below
     * build variants by changing or appending characters to these.
     */
    private static final String V1 = "0ad1348f1403169275002" + "1003";
    private static final String V1_FLAG = V1 + "d";
    private static final String V2 = "1e05609d15051015165851002d1da1";

    /**
     * The rebuild passes through getLong0, getLong1 and fromLongs only, so comparing with it
     * checks that the two longs hold everything equals and toString use.
     */
    private static EagleEyeTraceId rebuilt(EagleEyeTraceId id) {
        return EagleEyeTraceId.fromLongs(id.getLong0(), id.getLong1());
    }

    @Test
    void eachAcceptedLengthIsReadAndRebuiltFromItsLongs() {
        EagleEyeTraceId v1 = EagleEyeTraceId.fromString(V1);
        assertEquals(1, v1.getVersion());
        assertEquals("10.209.52.143", v1.getRootIp());
        assertEquals(1403169275002L, v1.getTimestamp());
        assertEquals(1003, v1.getSeqNum());
        assertEquals('0', v1.getFlag());
        // A version 1 id without a flag reads flag '0' and pid 0.
        assertEquals(0, v1.getPid());

        EagleEyeTraceId flagged = EagleEyeTraceId.fromString(V1_FLAG);
        assertEquals(1, flagged.getVersion());
        assertEquals('d', flagged.getFlag());

        EagleEyeTraceId v2 = EagleEyeTraceId.fromString(V2);
        assertEquals(2, v2.getVersion());
        assertEquals("30.5.96.157", v2.getRootIp());
        assertEquals(1505101516585L, v2.getTimestamp());
        assertEquals(1002, v2.getSeqNum());
        assertEquals('d', v2.getFlag());
        assertEquals(0x1da1, v2.getPid());

        // Hex text of a length no other version takes is read as version 0: the whole string
        // becomes long0, and the root ip is "(?)".
        EagleEyeTraceId v0 = EagleEyeTraceId.fromString("abc123");
        assertEquals(0, v0.getVersion());
        assertEquals(0xabc123L, v0.getLong0());
        assertEquals("(?)", v0.getRootIp());
        // Sixteen f digits fill all 64 bits, which as a signed long is -1.
        assertEquals(-1L, EagleEyeTraceId.fromString("ffffffffffffffff").getLong0());

        for (String text : new String[] {V1, V1_FLAG, V2, "abc123", "ffffffffffffffff"}) {
            EagleEyeTraceId id = EagleEyeTraceId.fromString(text);
            assertNotEquals(EagleEyeTraceId.INVALID, id, text);
            // Equality, text and root ip all come back unchanged from the rebuild.
            assertEquals(id, rebuilt(id), text);
            assertEquals(text, rebuilt(id).toString(), text);
            assertEquals(id.getRootIp(), rebuilt(id).getRootIp(), text);
        }
        assertTrue(v2.toDetailedString().contains("rootIp=30.5.96.157"), v2.toDetailedString());
        // The pid asserted as 0x1da1 appears in decimal here: 4096 + 13*256 + 10*16 + 1 = 7585.
        assertTrue(v2.toDetailedString().contains("seqNum=1002, flag=d, pid=7585"), v2.toDetailedString());
    }

    @Test
    void aFlagZeroIsDroppedWhenRebuilt() {
        // A trailing flag '0' parses equal to no flag at all, and the rebuild prints the text
        // without it.
        EagleEyeTraceId id = EagleEyeTraceId.fromString(V1 + "0");
        assertEquals(V1, rebuilt(id).toString());
        assertEquals(EagleEyeTraceId.fromString(V1), id);
    }

    @Test
    void rejectedIdsAreInvalid() {
        String[] rejected = {
                null,
                "",
                "0abc",                       // leading zero of a version 0 id
                "abcdefabcdefabcdef",         // 18 hex digits
                "xyz",                        // not hex
                "0ad1348f4403169275002" + "1003",  // leading timestamp digit 4
                "0AD1348F1403169275002" + "1003",  // uppercase ip
                "0ad1348f1403169275002" + "0999",  // seqNum below 1000
                V1_FLAG + "1",                // 27 chars
                V1_FLAG + "zzzz"              // pid not hex
        };
        for (String text : rejected) {
            // assertSame checks that rejection hands back the one shared INVALID object, so it can
            // be compared by reference.
            assertSame(EagleEyeTraceId.INVALID, EagleEyeTraceId.fromString(text), text);
        }
        assertEquals("0", EagleEyeTraceId.INVALID.toString());
    }

    @Test
    void samplesOnTheSeqNum() {
        EagleEyeTraceId seq1003 = EagleEyeTraceId.fromString(V1);
        // 1003 = 17 * 59, so rates 1 and 17 divide the seqNum and accept. 1003 % 10 is 3, so rate
        // 10 rejects.
        assertTrue(seq1003.isSampleAccepted(1));
        assertTrue(seq1003.isSampleAccepted(17));
        assertFalse(seq1003.isSampleAccepted(10));
        assertTrue(EagleEyeTraceId.isSampleAccepted(V1, 17));
        assertFalse(EagleEyeTraceId.isSampleAccepted(V1, 10));
        // Rate 0 accepts any text, even text that is not an id.
        assertTrue(EagleEyeTraceId.isSampleAccepted("anything", 0));
        // For text like "a", the expected answer is computed from String.hashCode modulo the rate.
        assertEquals("a".hashCode() % 97 == 0, EagleEyeTraceId.isSampleAccepted("a", 97));
    }

    @Test
    void staticGettersReadOnlyVersionOneText() {
        // The static getters agree with the parsed V1 values.
        assertEquals("10.209.52.143", EagleEyeTraceId.getRootIp(V1, "none"));
        assertEquals(1403169275002L, EagleEyeTraceId.getTimestamp(V1, -1L));
        assertEquals(1003, EagleEyeTraceId.getSeqNum(V1, -1));

        String marked2 = "0ad1348f2403169275002" + "1003";
        // Each variant differs from V1 in one way — a leading timestamp digit of 2, a seqNum below
        // 1000, non-hex characters, an 'x' in place of a digit — and each returns the supplied
        // default.
        assertEquals("none", EagleEyeTraceId.getRootIp(marked2, "none"));
        assertEquals(-1L, EagleEyeTraceId.getTimestamp(marked2, -1L));
        assertEquals(-1, EagleEyeTraceId.getSeqNum("0ad1348f1403169275002" + "0999", -1));
        assertEquals("none", EagleEyeTraceId.getRootIp("zzd1348f1403169275002" + "1003", "none"));
        assertEquals(-1L, EagleEyeTraceId.getTimestamp("0ad1348f14031692750x2" + "1003", -1L));
    }
}
