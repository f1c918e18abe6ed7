/*
 * Configures the logger through a config file written in a static block: a logs folder, INFO
 * level, a 2000-byte business file and two backups. The test then logs 100 INFO lines and checks
 * the rolled files. The block sets ArmsApmConstants too, and all of it runs before the first
 * ArmsLogger use.
 */
package com.navercorp.pinpoint.common.arms.logger;

import com.navercorp.pinpoint.common.arms.util.logger.ArmsApmConstants;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs in a JVM of its own, with an agent folder whose arms-agent.config the logger reads when it loads.
 */
class ArmsLoggerRollingTest {

    private static final File AGENT_DIR = new File("target/test-agent-rolling").getAbsoluteFile();

    static {
        // Clears earlier runs' logs so the backup sizes and the third-backup check see only this
        // run; listFiles gives null when the folder is missing, which the loop condition allows
        // for.
        File[] old = new File(AGENT_DIR, "logs").listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        AGENT_DIR.mkdirs();
        String config = "JM.LOG.PATH=" + new File(AGENT_DIR, "logs").getPath() + "\n"
                + "profiler.agent.logger.level=INFO\n"
                + "ARMS.LOG.BIZ.FILESIZE=2000\n"
                + "ARMS.LOG.BIZ.BACKUPSIZE=2\n";
        try {
            FileOutputStream out = new FileOutputStream(new File(AGENT_DIR, "arms-agent.config"));
            // ISO-8859-1 is the encoding Properties.load reads from a byte stream.
            out.write(config.getBytes(StandardCharsets.ISO_8859_1));
            out.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ArmsApmConstants.agentDir = AGENT_DIR.getPath();
        ArmsApmConstants.appId = "rolling";
    }

    private static List<String> lines(File file) throws IOException {
        // the new file is begun by the first line after a roll
        return file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : new ArrayList<String>();
    }

    @Test
    void theBusinessLogRollsPastTheConfiguredSizeKeepingTheConfiguredBackups() throws IOException {
        File log = new File(ArmsLogger.ARMSLOGGER_LOG_FILE);
        // The business log is named after appId, inside the configured logs folder.
        assertEquals(new File(AGENT_DIR, "logs" + File.separator + "rolling.log"), log);
        for (int i = 0; i < 100; i++) {
            ArmsLogger.info("line {} {}", i, "................................................");
        }
        ArmsLogger.flush();

        File first = new File(log.getPath() + ".1");
        File second = new File(log.getPath() + ".2");
        // Each of the two backups is over 2000 bytes, the live file is within 2200, and no third
        // backup exists, matching BACKUPSIZE=2.
        assertTrue(first.length() > 2000 && second.length() > 2000);
        assertTrue(log.length() <= 2200, String.valueOf(log.length()));
        assertFalse(new File(log.getPath() + ".3").exists());

        List<String> kept = new ArrayList<String>(lines(second));
        kept.addAll(lines(first));
        kept.addAll(lines(log));
        int expected = 100 - kept.size();
        for (String line : kept) {
            assertTrue(line.contains("|INFO|") && line.contains("|line " + expected++ + " ."), line);
        }
    }
}
