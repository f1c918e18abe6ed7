package com.navercorp.pinpoint.common.arms.logger;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ArmsCollectorLoggerEncoder extends BaseContextEncoder{

    static SimpleDateFormat ss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    Date date;

    ArmsCollectorLoggerEncoder() {
    }

    // writes the message as it is, one per line
    @Override
    public void encode(BaseContext ctx, Appender appender) throws IOException {
        StringBuilder buffer = getBuffer();
        date = new Date(ctx.logTime);
        buffer.append(ctx.getCallBackMsg()).append("\r\n");
        appender.append(buffer.toString());
    }
}
