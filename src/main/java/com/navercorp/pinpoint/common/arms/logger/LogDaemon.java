/*
 * A single background thread flushes every registered AsyncAppender about once a second. The
 * thread is started once, however many times start is called. watch may be called before or after
 * start.
 */
package com.navercorp.pinpoint.common.arms.logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Flushes every watched appender about once a second, so lines reach their files without an
 * explicit flush.
 */
public final class LogDaemon {

    /**
     * Iteration runs over a snapshot, so a watch during a flush pass cannot throw
     * ConcurrentModificationException; appenders are never removed.
     */
    private static final List<AsyncAppender> watched = new CopyOnWriteArrayList<AsyncAppender>();
    private static final AtomicBoolean started = new AtomicBoolean(false);

    public static void watch(AsyncAppender appender) {
        watched.add(appender);
    }

    public static void start() {
        // compareAndSet lets only the first of several racing callers start the thread.
        if (!started.compareAndSet(false, true)) {
            return;
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        return;
                    }
                    for (AsyncAppender appender : watched) {
                        // Catching each appender's failure keeps one broken appender from stopping
                        // the flushes of the others or ending the thread.
                        try {
                            appender.flush();
                        } catch (Throwable e) {
                            ArmsLogger.selfLog("[ERROR] LogDaemon fail to flush", e);
                        }
                    }
                }
            }
        }, "ArmsLogDaemon");
        // The thread never keeps the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
    }

    private LogDaemon() {
    }
}
