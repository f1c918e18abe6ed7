package com.navercorp.pinpoint.common.arms.logger;

public enum LogLevel {
    TRACE, DEBUG, INFO, WARN, ERROR;

    /**
     * the level's name, as ArmsLogger's level table reads it.
     */
    public String valueOf() {
        return name();
    }
}
