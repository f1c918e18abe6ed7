/*
 * Callers run append, which only offers the event to the bounded queue. start must run before
 * anything is written: it sets the appender and encoder and launches the daemon worker that takes,
 * encodes and counts each event. appended counts accepted events and written counts processed
 * ones. flush waits on this object's monitor until written reaches the count it read on entry.
 */
package com.navercorp.pinpoint.common.arms.logger;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Queues log events for one worker thread, which encodes them into an appender. An event that finds
 * the queue full for maxWaitMillis is dropped, so logging never holds up the application.
 */
public class AsyncAppender {

    private final BlockingQueue<BaseContext> queue;
    private final int maxWaitMillis;
    /**
     * Counts only events the queue accepted, so dropped events never make flush wait.
     */
    private final AtomicLong appended = new AtomicLong();
    /**
     * Incremented after encode even when encode threw, so a failed event still counts and flush
     * cannot wait on it forever.
     */
    private long written; // guarded by this

    private volatile Thread worker;
    private volatile Appender appender;
    /**
     * Not volatile: it is written before thread.start, which happens-before everything the worker
     * does.
     */
    private BaseContextEncoder encoder;

    public AsyncAppender(int queueSize, int maxWaitMillis) {
        this.queue = new ArrayBlockingQueue<BaseContext>(queueSize);
        this.maxWaitMillis = maxWaitMillis;
    }

    public void start(Appender appender, BaseContextEncoder encoder, String workerName) {
        this.appender = appender;
        this.encoder = encoder;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                work();
            }
        }, workerName);
        // A daemon worker never keeps the JVM from exiting; flush is what makes queued events
        // reach the appender before that.
        thread.setDaemon(true);
        this.worker = thread;
        thread.start();
    }

    public void append(BaseContext ctx) {
        try {
            // With maxWaitMillis 0 the offer does not wait at all when the queue is full.
            if (queue.offer(ctx, maxWaitMillis, TimeUnit.MILLISECONDS)) {
                appended.incrementAndGet();
            }
        } catch (InterruptedException e) {
            // The event is dropped and the interrupt status restored for the caller.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * returns once every event appended before it is written and flushed.
     */
    public void flush() {
        long target = appended.get();
        synchronized (this) {
            // Waiting stops when no worker was started or it has died, since nothing would raise
            // written then. wait(100) rechecks liveness even without a notify.
            while (written < target && worker != null && worker.isAlive()) {
                try {
                    wait(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
        // The appender is flushed even when there was nothing to wait for.
        if (appender != null) {
            appender.flush();
        }
    }

    private void work() {
        while (true) {
            BaseContext ctx;
            try {
                ctx = queue.take();
            } catch (InterruptedException e) {
                // Interrupting the worker ends it; later appends still queue, and flush stops
                // waiting because the worker is no longer alive.
                return;
            }
            try {
                encoder.encode(ctx, appender);
            } catch (Throwable e) {
                // One bad event is reported and skipped, so the worker keeps running.
                ArmsLogger.selfLog("[ERROR] fail to write log event", e);
            }
            synchronized (this) {
                written++;
                notifyAll();
            }
        }
    }
}
