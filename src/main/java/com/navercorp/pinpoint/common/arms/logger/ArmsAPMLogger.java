/*
 * Writes log lines for one user and log type to a rolling file through an asynchronous appender.
 * The constructor builds the file path and calls init. Init wraps a size-capped
 * RollingFileAppender in an AsyncAppender using the collector encoder, registers it with LogDaemon
 * and starts the daemon, with sizes read from system properties. Both public logLine overloads
 * wrap their arguments in a BaseContext for the package-private logLine. Setup errors and null
 * messages are reported through ArmsLogger.selfLog rather than thrown.
 */
package com.navercorp.pinpoint.common.arms.logger;

import java.io.File;

public class ArmsAPMLogger {

    final String logFile;

    private AsyncAppender bizAppender;


    /**
     * Default roll-over size: 300 * 1048576 = 314,572,800 bytes (300 MiB), used unless
     * ARMS.LOG.BIZ.FILESIZE is set.
     */
    static final long MAX_ARMS_LOG_FILE_SIZE= 300*1048576;


    public static final String CLASS_LOCATION = ArmsLoggerUtils.getClassLocation(ArmsAPMLogger.class);


    /**
     * log content longer than this is flushed right after being appended.
     */
    public static final int MAX_BIZ_LOG_SIZE = 4096;

    public ArmsAPMLogger(String userId, String logType) {
        // For userId "u1" and logType "biz" this gives LOG_PATH + "u1" + separator + "biz.log", so
        // each user has its own directory.
        this.logFile = ArmsLogger.LOG_PATH + userId + File.separator + logType + ".log";

        this.selfLog("[ArmsAPMLogger Start] ARMSLOGGER_LOG_FILE: " + logFile);

        init();
    }

    public void logLine(String logContent) {
        BaseContext ctx = new BaseContext();
        ctx.callBackMsg = logContent;
        logLine(ctx);
    }

    public void logLine(String level, String traceId, String rpcId, String clazzName, String methodName, String logType, String logContent) {
        BaseContext ctx = new BaseContext(traceId, rpcId);
        ctx.setLogLevel(level);
        ctx.setLoggerType(logType);
        ctx.setClazzName(clazzName);
        ctx.setMethodName(methodName);
        ctx.callBackMsg = logContent;
        logLine(ctx);
    }

    void logLine(final BaseContext biz) {
        String logContent = biz.callBackMsg;
        if (logContent == null) {
            selfLog("[WARN] ArmsLogger not logged for logContent is null");
            return;
        }

        // A non-positive logTime counts as unset and becomes the current time, while a positive
        // caller-supplied time is kept.
        if (biz.logTime <= 0) {
            biz.logTime = System.currentTimeMillis();
        }

        // A 4097-character message is flushed right after appending, but one of exactly 4096
        // characters is only appended.
        if (logContent.length() > MAX_BIZ_LOG_SIZE) {
            bizAppender.append(biz);
            bizAppender.flush();
        } else {
            bizAppender.append(biz);
        }
    }


    private void init() {
        try {
            bizAppender = new AsyncAppender((int) ArmsLoggerUtils.getSystemPropertyForLong("ARMS.LOG.BIZ.QUEUESIZE", 5 * 1024), 0);
            RollingFileAppender armsLogger = new RollingFileAppender(logFile, ArmsLoggerUtils.getSystemPropertyForLong("ARMS.LOG.BIZ.FILESIZE", MAX_ARMS_LOG_FILE_SIZE), true);
            // The backup index defaults to 2 unless ARMS.LOG.BIZ.BACKUPSIZE is set.
            armsLogger.setMaxBackupIndex((int) ArmsLoggerUtils.getSystemPropertyForLong("ARMS.LOG.BIZ.BACKUPSIZE", 2));
            bizAppender.start(armsLogger, new ArmsCollectorLoggerEncoder(), "ArmsLoggerLog");
            LogDaemon.watch(bizAppender);
        } catch (Throwable e) {
            selfLog("[ERROR] fail to create ARMS Logger", e);
        }
        try {
            selfLog(new StringBuilder().append("[INFO] ARMS Logger started (").append(CLASS_LOCATION).append(")") //
                    .append(", classloader=").append(ArmsAPMLogger.class.getClassLoader()) //
                    .append(", pid=").append(ArmsLoggerUtils.getCurrentPid()).toString());
        } catch (Throwable e) {
            // Used if building the fuller message throws, for example from the class loader's
            // toString; this message leaves out the class loader.
            selfLog("[INFO] ARMS Logger started (" + CLASS_LOCATION + ")" + ", pid=" + ArmsLoggerUtils.getCurrentPid());
        }

        try {
            LogDaemon.start();
        } catch (Throwable e) {
            selfLog("[ERROR] fail to start LogDaemon", e);
        }

    }

    public void selfLog(String log) {
        ArmsLogger.selfLog(log);
    }

    public void selfLog(String log, Throwable e) {
        ArmsLogger.selfLog(log,e);
    }


}
