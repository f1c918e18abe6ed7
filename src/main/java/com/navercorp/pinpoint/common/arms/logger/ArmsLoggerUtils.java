/*
 * Helpers for the logger: configuration lookups with fallbacks, number parsing that never throws,
 * time formatting, the process id and a class's load location. getProperties does the lookup for
 * every typed variant, treating blank values as missing. Text that does not parse as a number
 * yields the caller's default instead of an exception.
 */
package com.navercorp.pinpoint.common.arms.logger;

import com.navercorp.pinpoint.common.arms.util.CommonUtils;
import com.navercorp.pinpoint.common.arms.util.FormatUtils;

import java.lang.management.ManagementFactory;
import java.net.URL;
import java.security.CodeSource;
import java.util.Properties;

public final class ArmsLoggerUtils {

    public static boolean isNotBlank(String str) {
        // Whitespace-only text counts as blank, so "  " is treated like null.
        return str != null && str.trim().length() > 0;
    }

    public static String getSystemProperty(String key) {
        return System.getProperty(key);
    }

    public static long getSystemPropertyForLong(String key, long defaultValue) {
        return parseLong(getSystemProperty(key), defaultValue);
    }

    public static String getProperties(String key) {
        return getProperties(key, null);
    }

    /**
     * the value in the agent config that ArmsLogger loaded, else the JVM system property of the key,
     * else the default.
     */
    public static String getProperties(String key, String defaultValue) {
        Properties properties = ArmsLogger.properties;
        String value = properties == null ? null : properties.getProperty(key);
        // A blank config value falls through to the system property; with the key set to " " in
        // the config and to "5" by -D, the result is "5".
        if (!isNotBlank(value)) {
            value = getSystemProperty(key);
        }
        return isNotBlank(value) ? value : defaultValue;
    }

    public static long getPropertiesForLong(String key, long defaultValue) {
        return parseLong(getProperties(key), defaultValue);
    }

    public static int getPropertiesForInteger(String key, int defaultValue) {
        String value = getProperties(key);
        // The value is trimmed before parsing, so " 42 " gives 42 while "4x" gives the default.
        return value == null ? defaultValue : CommonUtils.parseIntQuietly(value.trim(), defaultValue);
    }

    public static String formatTime(long timeMillis) {
        return FormatUtils.toDateTimeMillisString(timeMillis);
    }

    public static String getCurrentPid() {
        // On common JVMs the runtime name has the form pid@host. Taking the text before the first
        // '@' turns "4242@host" into "4242"; with no '@', or one at index 0, the whole name is
        // returned.
        String name = ManagementFactory.getRuntimeMXBean().getName();
        int at = name.indexOf('@');
        return at > 0 ? name.substring(0, at) : name;
    }

    /**
     * where the class was loaded from, or null where that is not known.
     */
    public static String getClassLocation(Class<?> clazz) {
        // Classes from the bootstrap loader have no CodeSource, hence the two null checks before
        // toString.
        CodeSource codeSource = clazz.getProtectionDomain().getCodeSource();
        URL location = codeSource == null ? null : codeSource.getLocation();
        return location == null ? null : location.toString();
    }

    private static long parseLong(String value, long defaultValue) {
        // Null short-circuits to the default before trim is called; otherwise " 7 " gives 7.
        return value == null ? defaultValue : CommonUtils.parseLongQuietly(value.trim(), defaultValue);
    }

    private ArmsLoggerUtils() {
    }
}
