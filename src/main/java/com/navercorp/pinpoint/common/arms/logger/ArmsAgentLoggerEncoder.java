/*
 * Formats a log context as one pipe-separated line (timestamp, thread id, level, class, method and
 * message) ended by CRLF, and passes it to the appender as a single string.
 */
package com.navercorp.pinpoint.common.arms.logger;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ArmsAgentLoggerEncoder extends BaseContextEncoder{

    static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    ArmsAgentLoggerEncoder() {
    }

    @Override
    public void encode(BaseContext ctx, Appender appender) throws IOException {
        StringBuilder buffer = getBuffer();
        // logTime is epoch milliseconds, printed in the JVM's default time zone with millisecond
        // precision.
        buffer.append(dateFormat.format(new Date(ctx.logTime)))
                .append('|').append(ctx.getThreadId())
                .append('|').append(ctx.getLogLevel())
                .append('|').append(ctx.getClazzName())
                .append('|').append(ctx.getMethodName())
                .append('|').append(ctx.getCallBackMsg())
                .append("\r\n");

        appender.append(buffer.toString());
    }
}
