/*
 * Null-or-empty test; whitespace-only text counts as not empty.
 */
package com.navercorp.pinpoint.common.util;

public final class StringUtils {

    public static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    private StringUtils() {
    }
}
