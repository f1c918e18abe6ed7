/*
 * Contract for getting a PLogger by simple class name and for releasing what the binder holds.
 */
package com.navercorp.pinpoint.common.arms.logging;

public interface PLoggerBinder {

    public PLogger getLogger(String simpleClassName);

    public void shutdown();
}
