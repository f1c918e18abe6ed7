/*
 * Tests the static ArmsLogger facade end to end: each test writes lines tagged with its own random
 * marker, then reads the business log file back from disk. After logging, a test calls flush so
 * the written lines are on disk, then keeps only the CRLF-separated lines that contain its marker.
 * Lines from other tests in the same file therefore don't disturb the counts. Each kept line is
 * split on '|' into timestamp, thread id, level, caller class, caller method and message. The
 * tests assume a WARN threshold, so the reload test puts WARN back in a finally block for the
 * tests after it.
 */
package com.navercorp.pinpoint.common.arms.logger;

import com.navercorp.pinpoint.common.arms.logging.ArmsLoggerBinder;
import com.navercorp.pinpoint.common.arms.logging.PLogger;
import com.navercorp.pinpoint.common.arms.util.logger.ArmsApmConstants;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs in a JVM of its own (see the surefire settings), with JM.LOG.PATH pointing into target/.
 */
class ArmsLoggerTest {

    static {
        // Assigned in a static initializer, so the value is in place when the class loads, before
        // any test method runs.
        ArmsApmConstants.appId = "logger-test";
    }

    /**
     * JUnit Jupiter creates a new instance for each test method by default, so every test filters
     * the shared log file by a marker no other test uses.
     */
    private final String marker = UUID.randomUUID().toString();

    private static String read(String path) throws IOException {
        File file = new File(path);
        // A missing file reads as empty text, so a test fails on its assertions instead of on an
        // exception.
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }

    /** the business log lines holding the marker, split into their fields */
    private List<String[]> written() throws IOException {
        // Flushing first makes sure that lines the logger still holds reach the file before it is
        // read.
        ArmsLogger.flush();
        List<String[]> lines = new ArrayList<String[]>();
        for (String line : read(ArmsLogger.ARMSLOGGER_LOG_FILE).split("\r\n")) {
            if (line.contains(marker)) {
                // String.split takes a regex, so the pipe is escaped; an unescaped '|' would match
                // the empty string and split between every character.
                lines.add(line.split("\\|"));
            }
        }
        return lines;
    }

    @Test
    void dropsLinesBelowTheLevelAndWritesTheRestWithTheirCaller() throws IOException {
        ArmsLogger.trace("trace " + marker);
        ArmsLogger.debug("debug {}", marker);
        ArmsLogger.info("info {} {}", marker, 1);
        ArmsLogger.warn("warn {} {}", marker, 2);
        ArmsLogger.error("error {} {} {}", marker, 3, 4);

        List<String[]> lines = written();
        // At the WARN threshold the trace, debug and info calls write nothing, which leaves two
        // lines; the placeholders fill in order, so "warn {} {}" with marker and 2 becomes "warn
        // <marker> 2".
        assertEquals(2, lines.size());
        String[] warn = lines.get(0);
        assertTrue(warn[0].matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\\.\\d{3}"), warn[0]);
        assertEquals(String.valueOf(Thread.currentThread().getId()), warn[1]);
        assertEquals("WARN", warn[2]);
        // The caller fields name the method that called the logger (this test), not the logger's
        // own class.
        assertEquals(ArmsLoggerTest.class.getName(), warn[3]);
        assertEquals("dropsLinesBelowTheLevelAndWritesTheRestWithTheirCaller", warn[4]);
        assertEquals("warn " + marker + " 2", warn[5]);
        assertEquals("ERROR", lines.get(1)[2]);
        assertEquals("error " + marker + " 3 4", lines.get(1)[5]);
    }

    @Test
    void aThrowableIsWrittenWithItsMessageAndThenItsStack() throws IOException {
        ArmsLogger.error("failed " + marker, new IllegalStateException("boom", new IOException("disk")));
        ArmsLogger.flush();
        String log = read(ArmsLogger.ARMSLOGGER_LOG_FILE);
        // A throwable produces two entries: one with the message, a space and the throwable's
        // message, ended by CRLF, and one with the full stack trace, whose inner lines end in a
        // bare \n and include the cause.
        assertTrue(log.contains("|failed " + marker + " boom\r\n"), log);
        assertTrue(log.contains("|failed " + marker + " java.lang.IllegalStateException: boom\n\tat "), log);
        assertTrue(log.contains("Caused by: java.io.IOException: disk"), log);
    }

    @Test
    void reloadLogLevelChangesWhatIsWritten() throws IOException {
        try {
            ArmsLogger.reloadLogLevel("debug");
            assertTrue(ArmsLogger.isDebugEnabled());
            assertFalse(ArmsLogger.isTraceEnabled());
            ArmsLogger.debug("debug " + marker);
            ArmsLogger.reloadLogLevel("ERROR");
            assertFalse(ArmsLogger.isWarnEnabled());
            ArmsLogger.warn("warn " + marker);
            ArmsLogger.error("error " + marker);
        } finally {
            // Restores the WARN threshold that the other tests count on, even when an assertion
            // above fails.
            ArmsLogger.reloadLogLevel("WARN");
        }
        List<String[]> lines = written();
        // The debug line is kept while the level is debug, the warn line is dropped after the
        // switch to ERROR, and the error line is kept.
        assertEquals(2, lines.size());
        assertEquals("debug " + marker, lines.get(0)[5]);
        assertEquals("error " + marker, lines.get(1)[5]);
        // The reload itself writes a WARN entry, "[reload] debug:true", with this test method as
        // its caller.
        assertTrue(read(ArmsLogger.ARMSLOGGER_LOG_FILE).contains("|WARN|" + ArmsLoggerTest.class.getName()
                + "|reloadLogLevelChangesWhatIsWritten|[reload] debug:true\r\n"));
    }

    @Test
    void theSelfLogKeepsTheLoggersOwnNotesAndAtMostTenStacksAtATime() throws IOException {
        ArmsLogger.selfLog("[INFO] note " + marker);
        for (int i = 0; i < 12; i++) {
            ArmsLogger.selfLog("[ERROR] failure " + marker, new IOException("disk"));
        }
        ArmsLogger.flush();
        String self = read(ArmsLogger.ARMSLOGGER_SELF_LOG_FILE);
        assertTrue(self.contains("ARMS Logger started"), self);
        assertTrue(self.matches("(?s).*\\[[-0-9 :.]{23}\\] \\[INFO\\] note " + marker + "\r\n.*"), self);
        // A limit of -1 keeps trailing empty pieces, so 11 pieces means exactly 10 stack traces
        // out of 12 calls, which is the cap on stacks in the self log.
        assertEquals(11, self.split("failure " + marker + "\r\njava.io.IOException: disk", -1).length);
        // Self-log entries never reach the business log.
        assertFalse(read(ArmsLogger.ARMSLOGGER_LOG_FILE).contains(marker));
    }

    @Test
    void theBinderHandsOutOneLoggerThatWritesToTheArmsLogger() throws IOException {
        ArmsLoggerBinder binder = new ArmsLoggerBinder();
        PLogger logger = binder.getLogger("First");
        // The binder returns the same logger instance whatever name is asked for.
        assertSame(logger, binder.getLogger("Second"));
        logger.error("bound " + marker);

        List<String[]> lines = written();
        assertEquals(1, lines.size());
        assertEquals("ERROR", lines.get(0)[2]);
        assertEquals("bound " + marker, lines.get(0)[5]);
    }
}
