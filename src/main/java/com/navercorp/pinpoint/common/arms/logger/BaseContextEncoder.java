package com.navercorp.pinpoint.common.arms.logger;

import java.io.IOException;

/**
 * Turns a log event into text for an appender. One worker thread uses an encoder at a time.
 */
public abstract class BaseContextEncoder {

    private final StringBuilder buffer = new StringBuilder(4096);

    public abstract void encode(BaseContext ctx, Appender appender) throws IOException;

    /**
     * the encoder's own buffer, emptied.
     */
    protected StringBuilder getBuffer() {
        buffer.setLength(0);
        return buffer;
    }
}
