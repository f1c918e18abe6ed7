/*
 * Formats epoch milliseconds as date-time text to the millisecond, in the JVM's default time zone.
 */
package com.navercorp.pinpoint.common.arms.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class FormatUtils {

    public static String toDateTimeMillisString(long timeMillis) {
        // A new formatter per call, since SimpleDateFormat instances are not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(timeMillis));
    }

    private FormatUtils() {
    }
}
