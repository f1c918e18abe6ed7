/*
 * Tests that the thrift-generated DTOs keep their content through the thrift compact protocol, the
 * thrift tuple protocol and Java serialization. It also tests that deepCopy, equals, hashCode and
 * compareTo agree with one another. The builders fill nearly every field, including binary, list,
 * set and map fields and nested structs, so those field paths are exercised too. Each copy is
 * compared with its original by equals, with the DTO's simple class name as the failure message,
 * so a field that is lost or changed shows which type broke.
 */
package com.navercorp.pinpoint.thrift.dto;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.protocol.TTupleProtocol;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

class DtoRoundTripTest {

    /**
     * The span events are listed out of sequence order on purpose; list equality compares element
     * order, so the round trip must keep them exactly as given.
     */
    static TSpan span() {
        TSpan span = new TSpan();
        span.setLicenseKey("license");
        span.setAgentId("agent-1");
        span.setApplicationName("shop");
        span.setAgentStartTime(1600000000000L);
        span.setTransactionId(new byte[] {1, 2, 3});
        span.setEagleEyeTraceId("0ad1348f1403169275002100356696");
        span.setEagleEyeRpcId("0.1");
        span.setSpanId(7L);
        span.setParentSpanId(-1L);
        span.setStartTime(1600000000100L);
        span.setElapsed(12);
        span.setRpc("/order/list");
        span.setServiceType((short) 1010);
        span.setEndPoint("localhost:8080");
        span.setErr(1);
        span.setChunk(true);
        span.setVersion((byte) 3);
        TAnnotation status = new TAnnotation(46, TAnnotationValue.intValue(200));
        TAnnotation param = new TAnnotation(41, TAnnotationValue.stringValue("id=3"));
        span.setAnnotations(Arrays.asList(status, param));
        TSpanEvent first = new TSpanEvent();
        first.setSequence((short) 1);
        TSpanEvent second = new TSpanEvent();
        second.setSequence((short) 2);
        span.setSpanEventList(Arrays.asList(second, first));
        // Nested structs with no fields set still make these fields present, so their encoding is
        // covered as well.
        span.setExceptionInfo(new TStringStringValue());
        span.putToScenarioTags("scene", Collections.singletonList(new TScenarioTag()));
        return span;
    }

    static TSpanV3 spanV3() {
        TSpanV3 span = new TSpanV3();
        span.setLicenseKey("license");
        span.setAppId("app");
        span.setTimestamp(1600000000000L);
        span.setTraceId("trace");
        span.setRpcId("0.1");
        span.setRpcType(0);
        span.setServiceName("/a");
        span.setApiId("api");
        span.setElapsed(5);
        span.setResultCode(200);
        span.addToTags(new Tag());
        span.addToSpanEvents(new TSpanEventV3());
        // A HashSet makes equality independent of element order, which a set field need not keep
        // across a round trip.
        span.setSqlIds(new HashSet<String>(Arrays.asList("s1", "s2")));
        span.addToExcepIds("e1");
        span.addToIndexes(new Index());
        return span;
    }

    static TSpanStatInfo statInfo() {
        TSpanStatInfo info = new TSpanStatInfo();
        info.setTimestamp(1600000000000L);
        // This thrift type holds count, error count and response times as doubles, while
        // PTSpanStatInfo below holds them as longs.
        info.setRpcType(25);
        info.setPid("pid");
        info.setServiceType("1010");
        info.setPpid("ppid");
        info.setRootIp("10.0.0.1");
        info.setRpc("/a");
        info.setEndpoint("ep");
        info.setDestId("dest");
        info.setSqlId("sql");
        info.setExcepType("java.lang.Error");
        info.setExcepInfo("boom");
        info.setCount(3.0);
        info.setErrCount(1.0);
        info.setSumRt(30.0);
        info.setAvgRt(10.0);
        info.addToMetrics(new TMetric());
        info.setPRpc("/p");
        info.addToTags(new TScenerioTagInfo());
        return info;
    }

    /**
     * The count parameter lets the batch hold two entries that differ only in count, so a mix-up
     * between the elements breaks equality.
     */
    static PTSpanStatInfo pStatInfo(long count) {
        PTSpanStatInfo info = new PTSpanStatInfo();
        info.setTimestamp(1600000000000L);
        info.setRpcType(0);
        info.setPid("pid");
        info.setServiceType("1010");
        info.setPpid("ppid");
        info.setRootIp("10.0.0.1");
        info.setRpc("/a");
        info.setEndpoint("ep");
        info.setDestId("dest");
        info.setSqlId("sql");
        info.setExcepType("java.lang.Error");
        info.setExcepInfo("boom");
        info.setCount(count);
        info.setErrCount(1L);
        info.setSumRt(30L);
        info.addToMetrics(new TMetric());
        info.setPRpc("/p");
        info.addToTags(new TScenerioTagInfo());
        return info;
    }

    static PTSpanStatBatch batch() {
        PTSpanStatBatch batch = new PTSpanStatBatch();
        batch.setLicenseKey("license");
        batch.setAgentId("agent-1");
        batch.setSpanStatBatch(Arrays.asList(pStatInfo(3L), pStatInfo(4L)));
        return batch;
    }

    @Test
    void everyDtoSurvivesCompactTupleAndJavaSerialization() throws Exception {
        // Five DTO types are checked, each through all three encodings.
        List<TBase<?, ?>> dtos = Arrays.<TBase<?, ?>>asList(span(), spanV3(), statInfo(), pStatInfo(3L), batch());
        for (TBase<?, ?> dto : dtos) {
            assertEquals(dto, thrift(dto, new TCompactProtocol.Factory()), dto.getClass().getSimpleName());
            // The tuple protocol writes no field ids, so it can only be read back by the same
            // generated class, which is the case here.
            assertEquals(dto, thrift(dto, new TTupleProtocol.Factory()), dto.getClass().getSimpleName());
            assertEquals(dto, java(dto), dto.getClass().getSimpleName());
        }
    }

    @Test
    void deepCopyEqualsAndComparesEqual() {
        TSpan span = span();
        TSpan copy = span.deepCopy();
        // deepCopy builds a new annotation list instead of sharing the original one, yet the copy
        // still equals the original, hashes the same and compares as 0.
        assertNotSame(span.getAnnotations(), copy.getAnnotations());
        assertEquals(span, copy);
        assertEquals(span.hashCode(), copy.hashCode());
        assertEquals(0, span.compareTo(copy));
        PTSpanStatBatch batch = batch();
        assertEquals(batch, batch.deepCopy());
        assertEquals(0, batch.compareTo(batch.deepCopy()));
    }

    private static TBase<?, ?> thrift(TBase<?, ?> dto, TProtocolFactory factory) throws Exception {
        byte[] bytes = new TSerializer(factory).serialize(dto);
        // A fresh instance from the no-argument constructor is the empty target that the
        // deserializer fills.
        TBase<?, ?> copy = dto.getClass().getDeclaredConstructor().newInstance();
        new TDeserializer(factory).deserialize(copy, bytes);
        return copy;
    }

    private static Object java(Object dto) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(dto);
        out.close();
        // Writes the object to an in-memory byte array and reads it back, so the DTO classes must
        // be Serializable.
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }
}
