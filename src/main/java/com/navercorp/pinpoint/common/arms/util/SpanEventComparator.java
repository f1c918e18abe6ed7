/*
 * Orders span events by ascending sequence number, and one shared INSTANCE serves all callers.
 */
package com.navercorp.pinpoint.common.arms.util;

import com.navercorp.pinpoint.thrift.dto.TSpanEvent;

import java.util.Comparator;

public class SpanEventComparator implements Comparator<TSpanEvent> {
    public static final SpanEventComparator INSTANCE = new SpanEventComparator();

    /**
     * Both shorts widen to int, so the difference cannot overflow; for example, 3 and 5 give -2.
     */
    public static int compare(short x, short y) {
       return x - y;
    }

    @Override
    public int compare(TSpanEvent o1, TSpanEvent o2) {
        return compare(o1.getSequence(), o2.getSequence());
    }
}
