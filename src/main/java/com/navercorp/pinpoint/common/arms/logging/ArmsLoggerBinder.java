/*
 * Hands out one shared ArmsLoggerAdapter, built on the first request and returned for every class
 * name, until shutdown drops it and the next request builds a fresh one.
 */
package com.navercorp.pinpoint.common.arms.logging;

public class ArmsLoggerBinder implements PLoggerBinder {
    private PLogger loggerCache = null;
    
    @Override
    public PLogger getLogger(String simpleClassName) {
        if(loggerCache != null){
            return loggerCache;
        }
        final ArmsLoggerAdapter armsLoggerAdapter = new ArmsLoggerAdapter();
        loggerCache = armsLoggerAdapter;
        return armsLoggerAdapter;
    }

    @Override
    public void shutdown() {
        loggerCache = null;
    }
}
