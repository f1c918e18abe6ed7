package com.navercorp.pinpoint.common.arms.logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Appends text to a file, writing each line through, so none is lost when the program ends. Once
 * the file passes maxFileSize it rolls: file.1 becomes file.2 and so on, the file becomes file.1,
 * and a new file is begun, keeping maxBackupIndex old files.
 */
public class RollingFileAppender extends Appender {

    private final String fileName;
    private final long maxFileSize;
    /** true for business logs; the self log must not report into itself */
    private final boolean selfLogErrors;
    private int maxBackupIndex = 1;

    private OutputStream out;
    private long fileSize;

    public RollingFileAppender(String fileName, long maxFileSize, boolean selfLogErrors) {
        this.fileName = fileName;
        this.maxFileSize = maxFileSize;
        this.selfLogErrors = selfLogErrors;
    }

    public void setMaxBackupIndex(int maxBackupIndex) {
        this.maxBackupIndex = maxBackupIndex;
    }

    @Override
    public void append(String ln) {
        try {
            if (out == null) {
                File file = new File(fileName);
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                out = new FileOutputStream(file, true);
                fileSize = file.length();
            }
            byte[] bytes = ln.getBytes(ArmsLogger.DEFAULT_CHARSET);
            out.write(bytes);
            fileSize += bytes.length;
            if (fileSize > maxFileSize) {
                rollOver();
            }
        } catch (IOException e) {
            reportError("[ERROR] fail to write " + fileName, e);
        }
    }

    @Override
    public void rollOver() {
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                reportError("[ERROR] fail to close " + fileName, e);
            }
            out = null;
        }
        File file = new File(fileName);
        if (maxBackupIndex <= 0) {
            file.delete();
            return;
        }
        new File(fileName + "." + maxBackupIndex).delete();
        for (int i = maxBackupIndex - 1; i >= 1; i--) {
            File backup = new File(fileName + "." + i);
            if (backup.exists()) {
                backup.renameTo(new File(fileName + "." + (i + 1)));
            }
        }
        file.renameTo(new File(fileName + ".1"));
    }

    private void reportError(String message, IOException e) {
        if (selfLogErrors) {
            ArmsLogger.selfLog(message, e);
        }
    }
}
