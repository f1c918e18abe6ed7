package com.navercorp.pinpoint.common.arms.util;

public final class CommonUtils {

    /**
     * the decimal value of the text, or the default for null or bad text.
     */
    public static long parseLongQuietly(String text, long defaultValue) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseIntQuietly(String text, int defaultValue) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private CommonUtils() {
    }
}
