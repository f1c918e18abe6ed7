/*
 * Runs one pass through the library and prints each result. It points the logger at a scratch
 * agent folder, then parses a trace id and builds a TSpan with two annotations and two events. It
 * sorts and prints the events, round-trips the span through Thrift's compact protocol, and feeds a
 * list of URLs to one ConvergenceV4. It ends by logging at two levels and flushing. The constants
 * are assigned above every ArmsLogger call that follows.
 */
package com.navercorp.pinpoint.example;

import com.navercorp.pinpoint.common.arms.eagleeye.EagleEyeTraceId;
import com.navercorp.pinpoint.common.arms.logger.ArmsLogger;
import com.navercorp.pinpoint.common.arms.util.AnnotationRecordFormatter;
import com.navercorp.pinpoint.common.arms.util.ConvergenceV4;
import com.navercorp.pinpoint.common.arms.util.SpanEventComparator;
import com.navercorp.pinpoint.common.arms.util.logger.ArmsApmConstants;
import com.navercorp.pinpoint.common.trace.AnnotationKey;
import com.navercorp.pinpoint.thrift.dto.TAnnotation;
import com.navercorp.pinpoint.thrift.dto.TAnnotationValue;
import com.navercorp.pinpoint.thrift.dto.TSpan;
import com.navercorp.pinpoint.thrift.dto.TSpanEvent;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;

import java.io.File;
import java.util.Collections;

/**
 * A short tour of the library, run with {@code mvn -q test-compile exec:java}.
 */
public class TraceExample {

    public static void main(String[] args) throws Exception {
        // the logger reads these when it is first used
        File agentDir = new File("target/example-agent").getAbsoluteFile();
        File logFile = new File(agentDir, "logs" + File.separator + "example.log");
        // Removing an earlier run's log makes the file named at the end show only this run's
        // lines; delete just returns false when there is nothing to remove.
        logFile.delete();
        ArmsApmConstants.agentDir = agentDir.getPath();
        ArmsApmConstants.appId = "example";

        EagleEyeTraceId traceId = EagleEyeTraceId.fromString("1e05609d15051015165851002d1da1");
        System.out.println("trace id: " + traceId.toDetailedString());

        TSpan span = new TSpan();
        span.setApplicationName("example-app");
        span.setEagleEyeTraceId(traceId.toString());
        span.setRpc("/order/list");
        span.addToAnnotations(new TAnnotation(AnnotationKey.HTTP_STATUS_CODE.getCode(), TAnnotationValue.intValue(200)));
        span.addToAnnotations(new TAnnotation(AnnotationKey.HTTP_PARAM.getCode(), TAnnotationValue.stringValue("page=2&size=20")));
        // The events go in with the constructor's short in descending order, 2 then 1, so the
        // printed list shows what SpanEventComparator does to them.
        span.addToSpanEventList(new TSpanEvent((short) 2));
        span.addToSpanEventList(new TSpanEvent((short) 1));
        Collections.sort(span.getSpanEventList(), SpanEventComparator.INSTANCE);
        System.out.println("span events sorted: " + span.getSpanEventList());
        System.out.println("annotations: " + AnnotationRecordFormatter.formateAnnotations(span.getAnnotations()));
        // The span is written with TCompactProtocol and read back into an empty TSpan. Thrift's
        // generated equals compares every field, so true means nothing was lost on the way.
        byte[] bytes = new TSerializer(new TCompactProtocol.Factory()).serialize(span);
        TSpan copy = new TSpan();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(copy, bytes);
        System.out.println("compact protocol: " + bytes.length + " bytes, copy equals original: " + copy.equals(span));

        System.out.println("URL convergence, automatic after more than 2 distinct URLs:");
        // The instance is built once and reused for every URL below, so the threshold set here
        // applies across all six URLs of the loop rather than to each one alone.
        ConvergenceV4 convergence = new ConvergenceV4().setMinServerSizeForAutoConvergence(2);
        for (String url : new String[] {"/order/1001", "/order/1002", "/user/7/profile", "/order/1003",
                "/user/8/profile", "http://shop.example/item/42/reviews/9"}) {
            System.out.println("  " + url + " -> " + convergence.convergence(url));
        }

        // The pattern has two {} and two arguments, so both placeholders are filled.
        ArmsLogger.warn("order {} took {} ms", 1001, 250);
        ArmsLogger.debug("this DEBUG line is below the default WARN level");
        // Flushing before the last print lets the file be read as soon as its path appears.
        ArmsLogger.flush();
        System.out.println("log file (holds the WARN line only): " + logFile);
    }
}
