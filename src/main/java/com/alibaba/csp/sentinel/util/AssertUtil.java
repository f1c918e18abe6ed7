/*
 * Argument checks that throw IllegalArgumentException, carrying the caller's message, when a
 * required value is null.
 */
package com.alibaba.csp.sentinel.util;

public final class AssertUtil {

    public static void assertNotNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    private AssertUtil() {
    }
}
