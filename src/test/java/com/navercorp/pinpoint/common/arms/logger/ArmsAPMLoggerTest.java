/*
 * Checks that ArmsAPMLogger writes each line, in order, to a file under ArmsLogger.LOG_PATH named
 * by user and log name. The detailed logLine overload writes its last argument as the line.
 */
package com.navercorp.pinpoint.common.arms.logger;

import org.junit.jupiter.api.Test;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ArmsAPMLoggerTest {

    private static List<String> lines(File file) throws IOException {
        // A missing file counts as empty, so polling can start before the first write.
        return file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : Collections.<String>emptyList();
    }

    @Test
    void writesEachMessageToThePerUserFile() throws Exception {
        // A random user gives a fresh folder, so no earlier run's lines can be in the file.
        String user = "user-" + UUID.randomUUID();
        ArmsAPMLogger logger = new ArmsAPMLogger(user, "trace");
        File file = new File(ArmsLogger.LOG_PATH + user + File.separator + "trace.log");

        // a message longer than MAX_BIZ_LOG_SIZE is flushed at once
        char[] longMessage = new char[ArmsAPMLogger.MAX_BIZ_LOG_SIZE + 1];
        Arrays.fill(longMessage, 'x');
        logger.logLine(new String(longMessage));
        // Read right after the call, with no waiting.
        assertEquals(Collections.singletonList(new String(longMessage)), lines(file));

        // shorter ones reach the file through the log daemon
        logger.logLine("plain");
        logger.logLine("WARN", "trace-id", "0.1", "Clazz", "method", "LOGGER", "detailed");
        // Polls for up to ten seconds, since the short lines arrive only with a later flush.
        long deadline = System.currentTimeMillis() + 10000L;
        while (lines(file).size() < 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50L);
        }
        assertEquals(Arrays.asList(new String(longMessage), "plain", "detailed"), lines(file));
    }
}
