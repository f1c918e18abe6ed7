package com.navercorp.pinpoint.common.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class PropertyUtils {

    /**
     * reads the properties file at the path; throws when it is missing or unreadable.
     */
    public static Properties loadProperty(String path) throws IOException {
        Properties properties = new Properties();
        InputStream in = new FileInputStream(path);
        try {
            properties.load(in);
        } finally {
            in.close();
        }
        return properties;
    }

    private PropertyUtils() {
    }
}
