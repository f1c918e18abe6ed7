/*
 * Carries one log event's fields. Level and logger type are stored as text, so they can be set
 * either from an enum name or from raw text. callBackMsg and logTime are package-private with no
 * setters, so only classes in this package can assign them.
 */
package com.navercorp.pinpoint.common.arms.logger;

/**
 * One log event, from the logger to its encoder.
 */
public class BaseContext {

    private String traceId;
    private String rpcId;
    private String logLevel;
    private String loggerType;
    private String clazzName;
    private String methodName;
    /**
     * Stays 0 until setThreadId is called.
     */
    private long threadId;

    String callBackMsg;
    long logTime;

    public BaseContext() {
    }

    public BaseContext(String traceId, String rpcId) {
        this.traceId = traceId;
        this.rpcId = rpcId;
    }

    public void setLogLevel(LogLevel logLevel) {
        // Stores the enum's name(); a null argument throws NullPointerException.
        this.logLevel = logLevel.name();
    }

    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public void setLoggerType(LogType loggerType) {
        // Stores the enum's name(), as with the level.
        this.loggerType = loggerType.name();
    }

    public void setLoggerType(String loggerType) {
        this.loggerType = loggerType;
    }

    public String getClazzName() {
        return clazzName;
    }

    public void setClazzName(String clazzName) {
        this.clazzName = clazzName;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public long getThreadId() {
        return threadId;
    }

    public void setThreadId(long threadId) {
        this.threadId = threadId;
    }

    public String getCallBackMsg() {
        return callBackMsg;
    }
}
