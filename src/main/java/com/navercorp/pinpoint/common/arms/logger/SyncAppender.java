package com.navercorp.pinpoint.common.arms.logger;

/**
 * Passes each call to the wrapped appender, one thread at a time.
 */
public class SyncAppender extends Appender {

    private final Appender delegate;

    public SyncAppender(Appender delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized void append(String ln) {
        delegate.append(ln);
    }

    @Override
    public synchronized void flush() {
        delegate.flush();
    }
}
