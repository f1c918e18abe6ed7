/*
 * Tests that AnnotationRecordFormatter turns thrift annotations into a single text of code=value
 * pairs joined by '#'. The formatter keeps only the keys it handles, and only values of the kind
 * each key expects. The file also tests that SpanEventComparator orders span events by sequence.
 */
package com.navercorp.pinpoint.common.arms.util;

import com.navercorp.pinpoint.common.trace.AnnotationKey;
import com.navercorp.pinpoint.thrift.dto.TAnnotation;
import com.navercorp.pinpoint.thrift.dto.TAnnotationValue;
import com.navercorp.pinpoint.thrift.dto.TIntStringStringValue;
import com.navercorp.pinpoint.thrift.dto.TSpanEvent;
import com.navercorp.pinpoint.thrift.dto.TStringStringStringValue;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class AnnotationRecordFormatterTest {

    private static TAnnotation text(AnnotationKey key, String value) {
        // Builds a string-valued annotation under the key's numeric code.
        return new TAnnotation(key.getCode(), TAnnotationValue.stringValue(value));
    }

    @Test
    void formatsTheKindsItKnowsAndSkipsTheRest() {
        TAnnotation sql = new TAnnotation(AnnotationKey.SQL_ID.getCode(),
                TAnnotationValue.stringStringStringValue(new TStringStringStringValue("select 1")));
        // The code right after SQL_ID carries the bind id as an int-string-string value; the
        // expected text shows these as codes 20 and 21.
        TAnnotation sqlBind = new TAnnotation(AnnotationKey.SQL_ID.getCode() + 1,
                TAnnotationValue.intStringStringValue(new TIntStringStringValue(7)));
        List<TAnnotation> annotations = Arrays.asList(
                sql,
                sqlBind,
                new TAnnotation(AnnotationKey.HTTP_STATUS_CODE.getCode(), TAnnotationValue.intValue(200)),
                text(AnnotationKey.HTTP_PARAM, "a=1\r\nb=2"),
                text(AnnotationKey.HTTP_URL, "/skipped"),
                text(AnnotationKey.HTTP_INTERNAL_DISPLAY, "display"),
                text(AnnotationKey.DUBBO_ARGS_ANNOTATION_KEY, "dubbo"),
                text(AnnotationKey.HSF_ARGS_ANNOTATION_KEY, "hsf"),
                text(AnnotationKey.USER_ENTRY_METHOD_TAGS, "tags"),
                text(AnnotationKey.ARGS0, "arg0"),
                text(AnnotationKey.ARGSN, "argN"),
                text(AnnotationKey.STRING_ID, "out of every range"),
                // a value of another kind than the key expects is skipped
                text(AnnotationKey.HTTP_STATUS_CODE, "not a number"));

        // Traced through the list: pairs keep input order; the CRLF in the HTTP_PARAM value
        // becomes two spaces ("a=1  b=2"); HTTP_URL, STRING_ID and the string under
        // HTTP_STATUS_CODE are dropped; ARGS0 and ARGSN appear under the negative codes -1 and
        // -11; no '#' follows the last pair.
        assertEquals("20=select 1#21=7#46=200#41=a=1  b=2#48=display#90=dubbo#"
                        + AnnotationKey.HSF_ARGS_ANNOTATION_KEY.getCode() + "=hsf#"
                        + AnnotationKey.USER_ENTRY_METHOD_TAGS.getCode() + "=tags#-1=arg0#-11=argN",
                AnnotationRecordFormatter.formateAnnotations(annotations));
    }

    @Test
    void emptyOrNullListGivesEmptyText() {
        // Both null and an empty list give an empty string rather than null.
        assertEquals("", AnnotationRecordFormatter.formateAnnotations(null));
        assertEquals("", AnnotationRecordFormatter.formateAnnotations(Collections.<TAnnotation>emptyList()));
    }

    @Test
    void spanEventsSortBySequence() {
        List<TSpanEvent> events = new ArrayList<TSpanEvent>();
        for (short sequence : new short[] {3, -1, 2, 0}) {
            events.add(new TSpanEvent(sequence));
        }
        // The sort is ascending by sequence, so negative sequences come first; the generated
        // equals compares the events field by field, which lets the list be checked against fresh
        // instances.
        Collections.sort(events, SpanEventComparator.INSTANCE);
        assertEquals(Arrays.asList(new TSpanEvent((short) -1), new TSpanEvent((short) 0),
                new TSpanEvent((short) 2), new TSpanEvent((short) 3)), events);
    }
}
