/*
 * Encodes a log context as only its message text followed by CRLF, built in the base encoder's
 * buffer and handed to the appender.
 */
package com.navercorp.pinpoint.common.arms.logger;

import java.io.IOException;
import java.text.SimpleDateFormat;

public class ArmsCollectorLoggerEncoder extends BaseContextEncoder{

    static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    ArmsCollectorLoggerEncoder() {
    }

    // writes the message as it is, one per line
    @Override
    public void encode(BaseContext ctx, Appender appender) throws IOException {
        StringBuilder buffer = getBuffer();
        // No timestamp or other context fields are added to the line.
        buffer.append(ctx.getCallBackMsg()).append("\r\n");
        appender.append(buffer.toString());
    }
}
