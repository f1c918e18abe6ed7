/*
 * Holds one record of nineteen values (a long, an int, eleven strings, four doubles and two lists
 * of nested structs) and moves it in and out of Thrift protocols. Presence is tracked two ways:
 * the six primitive values each own a bit in a shared byte, while a string or list counts as
 * present exactly when it is non-null. The read and write methods hand off to scheme(), which
 * picks either the standard scheme, where each value carries its field id and type, or the tuple
 * scheme, where a leading bit set says which values follow. Java serialization is routed through
 * the same write and read over a compact protocol.
 */
package com.navercorp.pinpoint.thrift.dto;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implementing TBase lets Thrift code drive this object generically through read, write, deepCopy,
 * fieldForId and the _Fields-keyed accessors, while Comparable orders instances field by field in
 * compareTo.
 */
public class TSpanStatInfo implements
		TBase<TSpanStatInfo, TSpanStatInfo._Fields>, Serializable, Cloneable,
		Comparable<TSpanStatInfo> {
	/**
	 * Struct header passed to writeStructBegin by the standard scheme's write; the tuple scheme
	 * never uses it.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("TSpanStatInfo");

	/**
	 * Each descriptor pairs a name, wire type and field id used by the standard scheme's write;
	 * the ids must match the read switch and _Fields.findByThriftId, and id 5 is not used anywhere
	 * in this struct.
	 */
	private static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp",
			TType.I64, (short) 1);
	private static final TField RPC_TYPE_FIELD_DESC = new TField("rpcType",
			TType.I32, (short) 2);
	private static final TField PID_FIELD_DESC = new TField("pid",
			TType.STRING, (short) 3);
	private static final TField SERVICE_TYPE_FIELD_DESC = new TField(
			"serviceType", TType.STRING, (short) 4);
	private static final TField PPID_FIELD_DESC = new TField("ppid",
			TType.STRING, (short) 6);
	private static final TField ROOT_IP_FIELD_DESC = new TField("rootIp",
			TType.STRING, (short) 7);
	private static final TField RPC_FIELD_DESC = new TField("rpc",
			TType.STRING, (short) 8);
	private static final TField ENDPOINT_FIELD_DESC = new TField("endpoint",
			TType.STRING, (short) 9);
	private static final TField DEST_ID_FIELD_DESC = new TField("destId",
			TType.STRING, (short) 10);
	private static final TField SQL_ID_FIELD_DESC = new TField("sqlId",
			TType.STRING, (short) 11);
	private static final TField EXCEP_TYPE_FIELD_DESC = new TField("excepType",
			TType.STRING, (short) 12);
	private static final TField EXCEP_INFO_FIELD_DESC = new TField("excepInfo",
			TType.STRING, (short) 13);
	private static final TField COUNT_FIELD_DESC = new TField("count",
			TType.DOUBLE, (short) 14);
	private static final TField ERR_COUNT_FIELD_DESC = new TField("errCount",
			TType.DOUBLE, (short) 15);
	private static final TField SUM_RT_FIELD_DESC = new TField("sumRt",
			TType.DOUBLE, (short) 16);
	private static final TField AVG_RT_FIELD_DESC = new TField("avgRt",
			TType.DOUBLE, (short) 17);
	/**
	 * The two list descriptors carry only TType.LIST; the element type is given separately by the
	 * TList header written before the elements.
	 */
	private static final TField METRICS_FIELD_DESC = new TField("metrics",
			TType.LIST, (short) 18);
	private static final TField P_RPC_FIELD_DESC = new TField("pRpc",
			TType.STRING, (short) 19);
	private static final TField TAGS_FIELD_DESC = new TField("tags",
			TType.LIST, (short) 20);

	/**
	 * Both factories are shared statics; scheme() asks one of them for a fresh scheme object on
	 * every read or write call.
	 */
	private static final SchemeFactory STANDARD_SCHEME_FACTORY = new TSpanStatInfoStandardSchemeFactory();
	private static final SchemeFactory TUPLE_SCHEME_FACTORY = new TSpanStatInfoTupleSchemeFactory();

	/**
	 * Primitive values start at 0 and cannot be null, so whether they were ever assigned is
	 * recorded only in __isset_bitfield, not in the value itself.
	 */
	private long timestamp;
	private int rpcType;
	/**
	 * For every String and List field below, null means unset: the isSet methods, equals, hashCode
	 * and both write paths all test for null.
	 */
	private String pid;
	private String serviceType;
	private String ppid;
	private String rootIp;
	private String rpc;
	private String endpoint;
	private String destId;
	private String sqlId;
	private String excepType;
	private String excepInfo;
	private double count;
	private double errCount;
	private double sumRt;
	private double avgRt;
	/**
	 * A null list is unset and is left out of the standard encoding, whereas an empty list counts
	 * as set and is written as a list of zero elements.
	 */
	private List<TMetric> metrics;
	private String pRpc;
	private List<TScenerioTagInfo> tags;

	/**
	 * Bit positions inside __isset_bitfield for the six primitive values; the accessors below use
	 * the same positions 0 through 5 as literals, so the two must stay in step.
	 */
	private static final int __TIMESTAMP_ISSET_ID = 0;
	private static final int __RPCTYPE_ISSET_ID = 1;
	private static final int __COUNT_ISSET_ID = 2;
	private static final int __ERRCOUNT_ISSET_ID = 3;
	private static final int __SUMRT_ISSET_ID = 4;
	private static final int __AVGRT_ISSET_ID = 5;
	/**
	 * Six presence bits fit in one byte; the copy constructor copies this byte whole and
	 * readObject resets it to zero before decoding.
	 */
	private byte __isset_bitfield = 0;
	/**
	 * Per-field metadata keyed by _Fields, filled and frozen in the static block further down.
	 */
	public static final Map<TSpanStatInfo._Fields, FieldMetaData> metaDataMap;

	/**
	 * Leaves every primitive bit cleared and every reference null, which is the state the read
	 * schemes expect to fill in.
	 */
	public TSpanStatInfo() {
	}

	/**
	 * Takes all nineteen values at once and marks all six primitive values as set, so even a 0
	 * passed here counts as present.
	 */
	public TSpanStatInfo(long timestamp, int rpcType, String pid,
			String serviceType, String ppid, String rootIp, String rpc,
			String endpoint, String destId, String sqlId, String excepType,
			String excepInfo, double count, double errCount, double sumRt,
			double avgRt, List<TMetric> metrics, String pRpc,
			List<TScenerioTagInfo> tags) {
		this();
		this.timestamp = timestamp;
		// A plain assignment does not touch the bitfield, so each primitive assignment here is
		// followed by its setter for the presence bit.
		setTimestampIsSet(true);
		this.rpcType = rpcType;
		setRpcTypeIsSet(true);
		// References are stored as given: a null argument leaves that field unset, and the two
		// lists are kept by reference, so the caller's later changes to them show through.
		this.pid = pid;
		this.serviceType = serviceType;
		this.ppid = ppid;
		this.rootIp = rootIp;
		this.rpc = rpc;
		this.endpoint = endpoint;
		this.destId = destId;
		this.sqlId = sqlId;
		this.excepType = excepType;
		this.excepInfo = excepInfo;
		this.count = count;
		setCountIsSet(true);
		this.errCount = errCount;
		setErrCountIsSet(true);
		this.sumRt = sumRt;
		setSumRtIsSet(true);
		this.avgRt = avgRt;
		setAvgRtIsSet(true);
		this.metrics = metrics;
		this.pRpc = pRpc;
		this.tags = tags;
	}

	/**
	 * Copies another instance so that primitive values and their presence bits match exactly;
	 * strings are shared since they are immutable, and lists get fresh containers with copied
	 * elements.
	 */
	public TSpanStatInfo(TSpanStatInfo other) {
		// Copying the byte wholesale carries over presence for all six primitive values, including
		// ones that are unset but hold a leftover value.
		this.__isset_bitfield = other.__isset_bitfield;
		this.timestamp = other.timestamp;
		this.rpcType = other.rpcType;
		if (other.isSetPid()) {
			this.pid = other.pid;
		}
		if (other.isSetServiceType()) {
			this.serviceType = other.serviceType;
		}
		if (other.isSetPpid()) {
			this.ppid = other.ppid;
		}
		if (other.isSetRootIp()) {
			this.rootIp = other.rootIp;
		}
		if (other.isSetRpc()) {
			this.rpc = other.rpc;
		}
		if (other.isSetEndpoint()) {
			this.endpoint = other.endpoint;
		}
		if (other.isSetDestId()) {
			this.destId = other.destId;
		}
		if (other.isSetSqlId()) {
			this.sqlId = other.sqlId;
		}
		if (other.isSetExcepType()) {
			this.excepType = other.excepType;
		}
		if (other.isSetExcepInfo()) {
			this.excepInfo = other.excepInfo;
		}
		this.count = other.count;
		this.errCount = other.errCount;
		this.sumRt = other.sumRt;
		this.avgRt = other.avgRt;
		if (other.isSetMetrics()) {
			// The new list is sized to the source and each element goes through its own copy
			// constructor, so changes to the copy's elements never reach the source.
			List<TMetric> __this__metrics = new ArrayList<TMetric>(
					other.metrics.size());
			for (TMetric other_element : other.metrics)
				__this__metrics.add(new TMetric(other_element));
			this.metrics = __this__metrics;
		}
		if (other.isSetPRpc()) {
			this.pRpc = other.pRpc;
		}
		if (other.isSetTags()) {
			List<TScenerioTagInfo> __this__tags = new ArrayList<TScenerioTagInfo>(
					other.tags.size());
			for (TScenerioTagInfo other_element : other.tags)
				__this__tags.add(new TScenerioTagInfo(other_element));
			this.tags = __this__tags;
		}
	}

	/**
	 * Same result as the copy constructor; this is the TBase entry point for a full copy.
	 */
	public TSpanStatInfo deepCopy() {
		return new TSpanStatInfo(this);
	}

	/**
	 * Returns the object to the no-arg constructor's state: all six bits cleared, primitives back
	 * to 0, and every reference set to null.
	 */
	public void clear() {
		setTimestampIsSet(false);
		this.timestamp = 0L;
		setRpcTypeIsSet(false);
		this.rpcType = 0;
		this.pid = null;
		this.serviceType = null;
		this.ppid = null;
		this.rootIp = null;
		this.rpc = null;
		this.endpoint = null;
		this.destId = null;
		this.sqlId = null;
		this.excepType = null;
		this.excepInfo = null;
		setCountIsSet(false);
		this.count = 0.0D;
		setErrCountIsSet(false);
		this.errCount = 0.0D;
		setSumRtIsSet(false);
		this.sumRt = 0.0D;
		setAvgRtIsSet(false);
		this.avgRt = 0.0D;
		this.metrics = null;
		this.pRpc = null;
		this.tags = null;
	}

	public long getTimestamp() {
		return this.timestamp;
	}

	/**
	 * Assigning through the setter is what marks the value present; a direct field write, as the
	 * schemes do, must set the bit itself.
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
		setTimestampIsSet(true);
	}

	/**
	 * Clears only the presence bit; the stored number stays, so getTimestamp still returns the old
	 * value while isSetTimestamp reports false.
	 */
	public void unsetTimestamp() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield,
				0);
	}

	public boolean isSetTimestamp() {
		return EncodingUtils.testBit(this.__isset_bitfield, 0);
	}

	/**
	 * EncodingUtils.setBit sets or clears bit 0 of the byte depending on value and leaves the
	 * other five bits as they were.
	 */
	public void setTimestampIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0,
				value);
	}

	public int getRpcType() {
		return this.rpcType;
	}

	/**
	 * Same pattern as timestamp, using bit 1 of __isset_bitfield.
	 */
	public void setRpcType(int rpcType) {
		this.rpcType = rpcType;
		setRpcTypeIsSet(true);
	}

	/**
	 * As with timestamp, the stored int survives unset; only bit 1 changes.
	 */
	public void unsetRpcType() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield,
				1);
	}

	public boolean isSetRpcType() {
		return EncodingUtils.testBit(this.__isset_bitfield, 1);
	}

	public void setRpcTypeIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1,
				value);
	}

	public String getPid() {
		return this.pid;
	}

	/**
	 * Passing null here unsets the field, because presence for strings is defined by nullness
	 * rather than by a bit.
	 */
	public void setPid(String pid) {
		this.pid = pid;
	}

	public void unsetPid() {
		this.pid = null;
	}

	public boolean isSetPid() {
		return this.pid != null;
	}

	/**
	 * Only false has an effect: there is no stored value to restore, so setPidIsSet(true) leaves a
	 * null pid unset and a non-null pid set.
	 */
	public void setPidIsSet(boolean value) {
		if (!value)
			this.pid = null;
	}

	public String getServiceType() {
		return this.serviceType;
	}

	/**
	 * Every String setter from here down follows the pid rules: null unsets, and the matching
	 * IsSet(true) call changes nothing.
	 */
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void unsetServiceType() {
		this.serviceType = null;
	}

	public boolean isSetServiceType() {
		return this.serviceType != null;
	}

	public void setServiceTypeIsSet(boolean value) {
		if (!value)
			this.serviceType = null;
	}

	public String getPpid() {
		return this.ppid;
	}

	public void setPpid(String ppid) {
		this.ppid = ppid;
	}

	public void unsetPpid() {
		this.ppid = null;
	}

	public boolean isSetPpid() {
		return this.ppid != null;
	}

	public void setPpidIsSet(boolean value) {
		if (!value)
			this.ppid = null;
	}

	public String getRootIp() {
		return this.rootIp;
	}

	public void setRootIp(String rootIp) {
		this.rootIp = rootIp;
	}

	public void unsetRootIp() {
		this.rootIp = null;
	}

	public boolean isSetRootIp() {
		return this.rootIp != null;
	}

	public void setRootIpIsSet(boolean value) {
		if (!value)
			this.rootIp = null;
	}

	public String getRpc() {
		return this.rpc;
	}

	public void setRpc(String rpc) {
		this.rpc = rpc;
	}

	public void unsetRpc() {
		this.rpc = null;
	}

	public boolean isSetRpc() {
		return this.rpc != null;
	}

	public void setRpcIsSet(boolean value) {
		if (!value)
			this.rpc = null;
	}

	public String getEndpoint() {
		return this.endpoint;
	}

	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	public void unsetEndpoint() {
		this.endpoint = null;
	}

	public boolean isSetEndpoint() {
		return this.endpoint != null;
	}

	public void setEndpointIsSet(boolean value) {
		if (!value)
			this.endpoint = null;
	}

	public String getDestId() {
		return this.destId;
	}

	public void setDestId(String destId) {
		this.destId = destId;
	}

	public void unsetDestId() {
		this.destId = null;
	}

	public boolean isSetDestId() {
		return this.destId != null;
	}

	public void setDestIdIsSet(boolean value) {
		if (!value)
			this.destId = null;
	}

	public String getSqlId() {
		return this.sqlId;
	}

	public void setSqlId(String sqlId) {
		this.sqlId = sqlId;
	}

	public void unsetSqlId() {
		this.sqlId = null;
	}

	public boolean isSetSqlId() {
		return this.sqlId != null;
	}

	public void setSqlIdIsSet(boolean value) {
		if (!value)
			this.sqlId = null;
	}

	public String getExcepType() {
		return this.excepType;
	}

	public void setExcepType(String excepType) {
		this.excepType = excepType;
	}

	public void unsetExcepType() {
		this.excepType = null;
	}

	public boolean isSetExcepType() {
		return this.excepType != null;
	}

	public void setExcepTypeIsSet(boolean value) {
		if (!value)
			this.excepType = null;
	}

	public String getExcepInfo() {
		return this.excepInfo;
	}

	public void setExcepInfo(String excepInfo) {
		this.excepInfo = excepInfo;
	}

	public void unsetExcepInfo() {
		this.excepInfo = null;
	}

	public boolean isSetExcepInfo() {
		return this.excepInfo != null;
	}

	public void setExcepInfoIsSet(boolean value) {
		if (!value)
			this.excepInfo = null;
	}

	public double getCount() {
		return this.count;
	}

	/**
	 * Bit 2 of the shared byte; note that 0.0 passed here still counts as a set value.
	 */
	public void setCount(double count) {
		this.count = count;
		setCountIsSet(true);
	}

	/**
	 * The stored double is kept; only bit 2 is cleared.
	 */
	public void unsetCount() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield,
				2);
	}

	public boolean isSetCount() {
		return EncodingUtils.testBit(this.__isset_bitfield, 2);
	}

	public void setCountIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2,
				value);
	}

	public double getErrCount() {
		return this.errCount;
	}

	/**
	 * Bit 3 of the shared byte.
	 */
	public void setErrCount(double errCount) {
		this.errCount = errCount;
		setErrCountIsSet(true);
	}

	public void unsetErrCount() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield,
				3);
	}

	public boolean isSetErrCount() {
		return EncodingUtils.testBit(this.__isset_bitfield, 3);
	}

	public void setErrCountIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 3,
				value);
	}

	public double getSumRt() {
		return this.sumRt;
	}

	/**
	 * Bit 4 of the shared byte.
	 */
	public void setSumRt(double sumRt) {
		this.sumRt = sumRt;
		setSumRtIsSet(true);
	}

	public void unsetSumRt() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield,
				4);
	}

	public boolean isSetSumRt() {
		return EncodingUtils.testBit(this.__isset_bitfield, 4);
	}

	public void setSumRtIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 4,
				value);
	}

	public double getAvgRt() {
		return this.avgRt;
	}

	/**
	 * Bit 5 of the shared byte, the last of the six primitive presence bits.
	 */
	public void setAvgRt(double avgRt) {
		this.avgRt = avgRt;
		setAvgRtIsSet(true);
	}

	public void unsetAvgRt() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield,
				5);
	}

	public boolean isSetAvgRt() {
		return EncodingUtils.testBit(this.__isset_bitfield, 5);
	}

	public void setAvgRtIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 5,
				value);
	}

	/**
	 * Returns 0 both when the list is null and when it is empty, so it cannot tell unset from
	 * empty; isSetMetrics can.
	 */
	public int getMetricsSize() {
		return this.metrics == null ? 0 : this.metrics.size();
	}

	/**
	 * Returns null rather than an empty iterator when the list is unset, so callers must check
	 * before iterating.
	 */
	public Iterator<TMetric> getMetricsIterator() {
		return this.metrics == null ? null : this.metrics.iterator();
	}

	/**
	 * Creates the list on first use, which also makes the field count as set; for example, one
	 * call on a fresh object gives getMetricsSize() == 1 and isSetMetrics() == true.
	 */
	public void addToMetrics(TMetric elem) {
		if (this.metrics == null) {
			this.metrics = new ArrayList<TMetric>();
		}
		this.metrics.add(elem);
	}

	/**
	 * Returns the live list, not a copy: adding or removing through it changes this object,
	 * including what equals, hashCode and write see.
	 */
	public List<TMetric> getMetrics() {
		return this.metrics;
	}

	/**
	 * Stores the caller's list by reference; null unsets the field.
	 */
	public void setMetrics(List<TMetric> metrics) {
		this.metrics = metrics;
	}

	public void unsetMetrics() {
		this.metrics = null;
	}

	public boolean isSetMetrics() {
		return this.metrics != null;
	}

	/**
	 * As with the string fields, only false has an effect here.
	 */
	public void setMetricsIsSet(boolean value) {
		if (!value)
			this.metrics = null;
	}

	public String getPRpc() {
		return this.pRpc;
	}

	public void setPRpc(String pRpc) {
		this.pRpc = pRpc;
	}

	public void unsetPRpc() {
		this.pRpc = null;
	}

	public boolean isSetPRpc() {
		return this.pRpc != null;
	}

	public void setPRpcIsSet(boolean value) {
		if (!value)
			this.pRpc = null;
	}

	/**
	 * Same null-versus-empty rule as getMetricsSize.
	 */
	public int getTagsSize() {
		return this.tags == null ? 0 : this.tags.size();
	}

	public Iterator<TScenerioTagInfo> getTagsIterator() {
		return this.tags == null ? null : this.tags.iterator();
	}

	/**
	 * Lazily creates the list just like addToMetrics, so the first added tag makes the field set.
	 */
	public void addToTags(TScenerioTagInfo elem) {
		if (this.tags == null) {
			this.tags = new ArrayList<TScenerioTagInfo>();
		}
		this.tags.add(elem);
	}

	/**
	 * Live list, shared with the caller in the same way as getMetrics.
	 */
	public List<TScenerioTagInfo> getTags() {
		return this.tags;
	}

	public void setTags(List<TScenerioTagInfo> tags) {
		this.tags = tags;
	}

	public void unsetTags() {
		this.tags = null;
	}

	public boolean isSetTags() {
		return this.tags != null;
	}

	public void setTagsIsSet(boolean value) {
		if (!value)
			this.tags = null;
	}

	/**
	 * Generic setter keyed by _Fields: a null value unsets the field, any other value is cast to
	 * the field's boxed or declared type and passed to the typed setter.
	 */
	public void setFieldValue(TSpanStatInfo._Fields field, Object value) {
		switch (field) {
		case TIMESTAMP:
			// The cast expects exactly a Long; passing an Integer for TIMESTAMP throws
			// ClassCastException rather than widening.
			if (value == null)
				unsetTimestamp();
			else
				setTimestamp(((Long) value).longValue());
			break;
		case RPC_TYPE:
			// Expects exactly an Integer; a null value clears bit 1 instead of storing 0.
			if (value == null)
				unsetRpcType();
			else
				setRpcType(((Integer) value).intValue());
			break;
		case PID:
			if (value == null)
				unsetPid();
			else
				setPid((String) value);
			break;
		case SERVICE_TYPE:
			if (value == null)
				unsetServiceType();
			else
				setServiceType((String) value);
			break;
		case PPID:
			if (value == null)
				unsetPpid();
			else
				setPpid((String) value);
			break;
		case ROOT_IP:
			if (value == null)
				unsetRootIp();
			else
				setRootIp((String) value);
			break;
		case RPC:
			if (value == null)
				unsetRpc();
			else
				setRpc((String) value);
			break;
		case ENDPOINT:
			if (value == null)
				unsetEndpoint();
			else
				setEndpoint((String) value);
			break;
		case DEST_ID:
			if (value == null)
				unsetDestId();
			else
				setDestId((String) value);
			break;
		case SQL_ID:
			if (value == null)
				unsetSqlId();
			else
				setSqlId((String) value);
			break;
		case EXCEP_TYPE:
			if (value == null)
				unsetExcepType();
			else
				setExcepType((String) value);
			break;
		case EXCEP_INFO:
			if (value == null)
				unsetExcepInfo();
			else
				setExcepInfo((String) value);
			break;
		// The four double fields need a Double object; a Float or Integer value fails the cast.
		case COUNT:
			if (value == null)
				unsetCount();
			else
				setCount(((Double) value).doubleValue());
			break;
		case ERR_COUNT:
			if (value == null)
				unsetErrCount();
			else
				setErrCount(((Double) value).doubleValue());
			break;
		case SUM_RT:
			if (value == null)
				unsetSumRt();
			else
				setSumRt(((Double) value).doubleValue());
			break;
		case AVG_RT:
			if (value == null)
				unsetAvgRt();
			else
				setAvgRt(((Double) value).doubleValue());
			break;
		// The raw List cast does not check element types, so a list of the wrong elements is
		// accepted here and only fails later when the elements are used.
		case METRICS:
			if (value == null)
				unsetMetrics();
			else
				setMetrics((List) value);
			break;
		case P_RPC:
			if (value == null)
				unsetPRpc();
			else
				setPRpc((String) value);
			break;
		case TAGS:
			if (value == null)
				unsetTags();
			else
				setTags((List) value);
			break;
		// Every _Fields constant has a case above, so a non-null field never reaches this branch.
		default:
			break;
		}
	}

	/**
	 * Primitive values are boxed whether or not their bit is set, so an unset timestamp comes back
	 * as 0L rather than null; reference fields come back as null when unset.
	 */
	public Object getFieldValue(TSpanStatInfo._Fields field) {
		switch (field) {
		case TIMESTAMP:
			return Long.valueOf(getTimestamp());
		case RPC_TYPE:
			return Integer.valueOf(getRpcType());
		case PID:
			return getPid();
		case SERVICE_TYPE:
			return getServiceType();
		case PPID:
			return getPpid();
		case ROOT_IP:
			return getRootIp();
		case RPC:
			return getRpc();
		case ENDPOINT:
			return getEndpoint();
		case DEST_ID:
			return getDestId();
		case SQL_ID:
			return getSqlId();
		case EXCEP_TYPE:
			return getExcepType();
		case EXCEP_INFO:
			return getExcepInfo();
		case COUNT:
			return Double.valueOf(getCount());
		case ERR_COUNT:
			return Double.valueOf(getErrCount());
		case SUM_RT:
			return Double.valueOf(getSumRt());
		case AVG_RT:
			return Double.valueOf(getAvgRt());
		case METRICS:
			return getMetrics();
		case P_RPC:
			return getPRpc();
		case TAGS:
			return getTags();
		}
		// Each of the nineteen constants returns above; a constant added to _Fields without a case
		// here would end in this exception.
		throw new IllegalStateException();
	}

	/**
	 * Unlike getFieldValue, this rejects a null field explicitly before the switch.
	 */
	public boolean isSet(TSpanStatInfo._Fields field) {
		if (field == null)
			throw new IllegalArgumentException();

		switch (field) {
		case TIMESTAMP:
			return isSetTimestamp();
		case RPC_TYPE:
			return isSetRpcType();
		case PID:
			return isSetPid();
		case SERVICE_TYPE:
			return isSetServiceType();
		case PPID:
			return isSetPpid();
		case ROOT_IP:
			return isSetRootIp();
		case RPC:
			return isSetRpc();
		case ENDPOINT:
			return isSetEndpoint();
		case DEST_ID:
			return isSetDestId();
		case SQL_ID:
			return isSetSqlId();
		case EXCEP_TYPE:
			return isSetExcepType();
		case EXCEP_INFO:
			return isSetExcepInfo();
		case COUNT:
			return isSetCount();
		case ERR_COUNT:
			return isSetErrCount();
		case SUM_RT:
			return isSetSumRt();
		case AVG_RT:
			return isSetAvgRt();
		case METRICS:
			return isSetMetrics();
		case P_RPC:
			return isSetPRpc();
		case TAGS:
			return isSetTags();
		}
		throw new IllegalStateException();
	}

	/**
	 * Any object that is not a TSpanStatInfo, including null, is unequal.
	 */
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if ((that instanceof TSpanStatInfo))
			return equals((TSpanStatInfo) that);
		return false;
	}

	/**
	 * Compares field by field in id order and returns false at the first difference; the identity
	 * check lets an object equal itself without comparing any values.
	 */
	public boolean equals(TSpanStatInfo that) {
		if (that == null)
			return false;
		if (this == that)
			return true;

		// The six primitive values are treated as always present here, so they are compared by
		// value alone and the presence bits are ignored: an unset timestamp holding 0 equals a set
		// timestamp of 0.
		boolean this_present_timestamp = true;
		boolean that_present_timestamp = true;
		if ((this_present_timestamp) || (that_present_timestamp)) {
			if ((!this_present_timestamp) || (!that_present_timestamp))
				return false;
			if (this.timestamp != that.timestamp)
				return false;
		}

		boolean this_present_rpcType = true;
		boolean that_present_rpcType = true;
		if ((this_present_rpcType) || (that_present_rpcType)) {
			if ((!this_present_rpcType) || (!that_present_rpcType))
				return false;
			if (this.rpcType != that.rpcType)
				return false;
		}

		// For references, both null counts as equal, exactly one null as unequal, and otherwise
		// String.equals decides.
		boolean this_present_pid = isSetPid();
		boolean that_present_pid = that.isSetPid();
		if ((this_present_pid) || (that_present_pid)) {
			if ((!this_present_pid) || (!that_present_pid))
				return false;
			if (!this.pid.equals(that.pid))
				return false;
		}

		boolean this_present_serviceType = isSetServiceType();
		boolean that_present_serviceType = that.isSetServiceType();
		if ((this_present_serviceType) || (that_present_serviceType)) {
			if ((!this_present_serviceType) || (!that_present_serviceType))
				return false;
			if (!this.serviceType.equals(that.serviceType))
				return false;
		}

		boolean this_present_ppid = isSetPpid();
		boolean that_present_ppid = that.isSetPpid();
		if ((this_present_ppid) || (that_present_ppid)) {
			if ((!this_present_ppid) || (!that_present_ppid))
				return false;
			if (!this.ppid.equals(that.ppid))
				return false;
		}

		boolean this_present_rootIp = isSetRootIp();
		boolean that_present_rootIp = that.isSetRootIp();
		if ((this_present_rootIp) || (that_present_rootIp)) {
			if ((!this_present_rootIp) || (!that_present_rootIp))
				return false;
			if (!this.rootIp.equals(that.rootIp))
				return false;
		}

		boolean this_present_rpc = isSetRpc();
		boolean that_present_rpc = that.isSetRpc();
		if ((this_present_rpc) || (that_present_rpc)) {
			if ((!this_present_rpc) || (!that_present_rpc))
				return false;
			if (!this.rpc.equals(that.rpc))
				return false;
		}

		boolean this_present_endpoint = isSetEndpoint();
		boolean that_present_endpoint = that.isSetEndpoint();
		if ((this_present_endpoint) || (that_present_endpoint)) {
			if ((!this_present_endpoint) || (!that_present_endpoint))
				return false;
			if (!this.endpoint.equals(that.endpoint))
				return false;
		}

		boolean this_present_destId = isSetDestId();
		boolean that_present_destId = that.isSetDestId();
		if ((this_present_destId) || (that_present_destId)) {
			if ((!this_present_destId) || (!that_present_destId))
				return false;
			if (!this.destId.equals(that.destId))
				return false;
		}

		boolean this_present_sqlId = isSetSqlId();
		boolean that_present_sqlId = that.isSetSqlId();
		if ((this_present_sqlId) || (that_present_sqlId)) {
			if ((!this_present_sqlId) || (!that_present_sqlId))
				return false;
			if (!this.sqlId.equals(that.sqlId))
				return false;
		}

		boolean this_present_excepType = isSetExcepType();
		boolean that_present_excepType = that.isSetExcepType();
		if ((this_present_excepType) || (that_present_excepType)) {
			if ((!this_present_excepType) || (!that_present_excepType))
				return false;
			if (!this.excepType.equals(that.excepType))
				return false;
		}

		boolean this_present_excepInfo = isSetExcepInfo();
		boolean that_present_excepInfo = that.isSetExcepInfo();
		if ((this_present_excepInfo) || (that_present_excepInfo)) {
			if ((!this_present_excepInfo) || (!that_present_excepInfo))
				return false;
			if (!this.excepInfo.equals(that.excepInfo))
				return false;
		}

		boolean this_present_count = true;
		boolean that_present_count = true;
		if ((this_present_count) || (that_present_count)) {
			if ((!this_present_count) || (!that_present_count))
				return false;
			// Plain != on doubles means two instances whose count is NaN are unequal, while 0.0
			// and -0.0 compare as equal.
			if (this.count != that.count)
				return false;
		}

		boolean this_present_errCount = true;
		boolean that_present_errCount = true;
		if ((this_present_errCount) || (that_present_errCount)) {
			if ((!this_present_errCount) || (!that_present_errCount))
				return false;
			if (this.errCount != that.errCount)
				return false;
		}

		boolean this_present_sumRt = true;
		boolean that_present_sumRt = true;
		if ((this_present_sumRt) || (that_present_sumRt)) {
			if ((!this_present_sumRt) || (!that_present_sumRt))
				return false;
			if (this.sumRt != that.sumRt)
				return false;
		}

		boolean this_present_avgRt = true;
		boolean that_present_avgRt = true;
		if ((this_present_avgRt) || (that_present_avgRt)) {
			if ((!this_present_avgRt) || (!that_present_avgRt))
				return false;
			if (this.avgRt != that.avgRt)
				return false;
		}

		boolean this_present_metrics = isSetMetrics();
		boolean that_present_metrics = that.isSetMetrics();
		if ((this_present_metrics) || (that_present_metrics)) {
			if ((!this_present_metrics) || (!that_present_metrics))
				return false;
			// List equality compares size and then each element in order, so the same metrics in a
			// different order make the objects unequal.
			if (!this.metrics.equals(that.metrics))
				return false;
		}

		boolean this_present_pRpc = isSetPRpc();
		boolean that_present_pRpc = that.isSetPRpc();
		if ((this_present_pRpc) || (that_present_pRpc)) {
			if ((!this_present_pRpc) || (!that_present_pRpc))
				return false;
			if (!this.pRpc.equals(that.pRpc))
				return false;
		}

		boolean this_present_tags = isSetTags();
		boolean that_present_tags = that.isSetTags();
		if ((this_present_tags) || (that_present_tags)) {
			if ((!this_present_tags) || (!that_present_tags))
				return false;
			if (!this.tags.equals(that.tags))
				return false;
		}

		return true;
	}

	/**
	 * Folds each field into a running value with multiplier 8191, wrapping on int overflow; the
	 * fields that go in match what equals compares, so equal objects hash alike.
	 */
	public int hashCode() {
		int hashCode = 1;

		// Like equals, the primitive values are hashed without looking at their presence bits.
		hashCode = hashCode * 8191 + TBaseHelper.hashCode(this.timestamp);
		hashCode = hashCode * 8191 + this.rpcType;

		// A set string adds the marker 131071 and then its own hash, while an unset one adds only
		// 524287, so a null pid and an empty-string pid give different hashes.
		hashCode = hashCode * 8191 + (isSetPid() ? 131071 : 524287);
		if (isSetPid())
			hashCode = hashCode * 8191 + this.pid.hashCode();

		hashCode = hashCode * 8191 + (isSetServiceType() ? 131071 : 524287);
		if (isSetServiceType())
			hashCode = hashCode * 8191 + this.serviceType.hashCode();

		hashCode = hashCode * 8191 + (isSetPpid() ? 131071 : 524287);
		if (isSetPpid())
			hashCode = hashCode * 8191 + this.ppid.hashCode();

		hashCode = hashCode * 8191 + (isSetRootIp() ? 131071 : 524287);
		if (isSetRootIp())
			hashCode = hashCode * 8191 + this.rootIp.hashCode();

		hashCode = hashCode * 8191 + (isSetRpc() ? 131071 : 524287);
		if (isSetRpc())
			hashCode = hashCode * 8191 + this.rpc.hashCode();

		hashCode = hashCode * 8191 + (isSetEndpoint() ? 131071 : 524287);
		if (isSetEndpoint())
			hashCode = hashCode * 8191 + this.endpoint.hashCode();

		hashCode = hashCode * 8191 + (isSetDestId() ? 131071 : 524287);
		if (isSetDestId())
			hashCode = hashCode * 8191 + this.destId.hashCode();

		hashCode = hashCode * 8191 + (isSetSqlId() ? 131071 : 524287);
		if (isSetSqlId())
			hashCode = hashCode * 8191 + this.sqlId.hashCode();

		hashCode = hashCode * 8191 + (isSetExcepType() ? 131071 : 524287);
		if (isSetExcepType())
			hashCode = hashCode * 8191 + this.excepType.hashCode();

		hashCode = hashCode * 8191 + (isSetExcepInfo() ? 131071 : 524287);
		if (isSetExcepInfo())
			hashCode = hashCode * 8191 + this.excepInfo.hashCode();

		// TBaseHelper hashes the doubles by value; the four presence bits do not contribute here
		// either.
		hashCode = hashCode * 8191 + TBaseHelper.hashCode(this.count);
		hashCode = hashCode * 8191 + TBaseHelper.hashCode(this.errCount);
		hashCode = hashCode * 8191 + TBaseHelper.hashCode(this.sumRt);
		hashCode = hashCode * 8191 + TBaseHelper.hashCode(this.avgRt);

		// The list hash goes through List.hashCode, which depends on element order and on each
		// element's hashCode.
		hashCode = hashCode * 8191 + (isSetMetrics() ? 131071 : 524287);
		if (isSetMetrics())
			hashCode = hashCode * 8191 + this.metrics.hashCode();

		hashCode = hashCode * 8191 + (isSetPRpc() ? 131071 : 524287);
		if (isSetPRpc())
			hashCode = hashCode * 8191 + this.pRpc.hashCode();

		hashCode = hashCode * 8191 + (isSetTags() ? 131071 : 524287);
		if (isSetTags())
			hashCode = hashCode * 8191 + this.tags.hashCode();

		return hashCode;
	}

	/**
	 * Orders two instances field by field in id order, presence first and value second, and
	 * returns the first nonzero result; unlike equals, this does consult the primitive presence
	 * bits.
	 */
	public int compareTo(TSpanStatInfo other) {
		// If other is a subclass or a different runtime class, the two class names are compared
		// instead of any field.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Boolean ordering puts false before true, so an object with an unset timestamp sorts
		// before one that has it set, whatever the values.
		lastComparison = Boolean.valueOf(isSetTimestamp()).compareTo(
				Boolean.valueOf(other.isSetTimestamp()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Values are compared only when both sides are set, because the presence comparison above
		// has already returned when they differ.
		if (isSetTimestamp()) {
			lastComparison = TBaseHelper.compareTo(this.timestamp,
					other.timestamp);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetRpcType()).compareTo(
				Boolean.valueOf(other.isSetRpcType()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRpcType()) {
			lastComparison = TBaseHelper.compareTo(this.rpcType, other.rpcType);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// For references, presence means non-null, so a null pid sorts before any non-null pid,
		// including the empty string.
		lastComparison = Boolean.valueOf(isSetPid()).compareTo(
				Boolean.valueOf(other.isSetPid()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPid()) {
			lastComparison = TBaseHelper.compareTo(this.pid, other.pid);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetServiceType()).compareTo(
				Boolean.valueOf(other.isSetServiceType()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetServiceType()) {
			lastComparison = TBaseHelper.compareTo(this.serviceType,
					other.serviceType);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPpid()).compareTo(
				Boolean.valueOf(other.isSetPpid()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPpid()) {
			lastComparison = TBaseHelper.compareTo(this.ppid, other.ppid);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetRootIp()).compareTo(
				Boolean.valueOf(other.isSetRootIp()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRootIp()) {
			lastComparison = TBaseHelper
					.compareTo(this.rootIp, other.rootIp);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetRpc()).compareTo(
				Boolean.valueOf(other.isSetRpc()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRpc()) {
			lastComparison = TBaseHelper.compareTo(this.rpc, other.rpc);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetEndpoint()).compareTo(
				Boolean.valueOf(other.isSetEndpoint()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetEndpoint()) {
			lastComparison = TBaseHelper.compareTo(this.endpoint,
					other.endpoint);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetDestId()).compareTo(
				Boolean.valueOf(other.isSetDestId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDestId()) {
			lastComparison = TBaseHelper.compareTo(this.destId, other.destId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSqlId()).compareTo(
				Boolean.valueOf(other.isSetSqlId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSqlId()) {
			lastComparison = TBaseHelper.compareTo(this.sqlId, other.sqlId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetExcepType()).compareTo(
				Boolean.valueOf(other.isSetExcepType()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetExcepType()) {
			lastComparison = TBaseHelper.compareTo(this.excepType,
					other.excepType);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetExcepInfo()).compareTo(
				Boolean.valueOf(other.isSetExcepInfo()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetExcepInfo()) {
			lastComparison = TBaseHelper.compareTo(this.excepInfo,
					other.excepInfo);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCount()).compareTo(
				Boolean.valueOf(other.isSetCount()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCount()) {
			// Each double is compared with TBaseHelper's double comparison once both counts are
			// present.
			lastComparison = TBaseHelper.compareTo(this.count, other.count);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetErrCount()).compareTo(
				Boolean.valueOf(other.isSetErrCount()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetErrCount()) {
			lastComparison = TBaseHelper.compareTo(this.errCount,
					other.errCount);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSumRt()).compareTo(
				Boolean.valueOf(other.isSetSumRt()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSumRt()) {
			lastComparison = TBaseHelper.compareTo(this.sumRt, other.sumRt);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAvgRt()).compareTo(
				Boolean.valueOf(other.isSetAvgRt()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAvgRt()) {
			lastComparison = TBaseHelper.compareTo(this.avgRt, other.avgRt);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetMetrics()).compareTo(
				Boolean.valueOf(other.isSetMetrics()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMetrics()) {
			// Lists are compared with TBaseHelper's list comparison, which needs comparable
			// elements.
			lastComparison = TBaseHelper
					.compareTo(this.metrics, other.metrics);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPRpc()).compareTo(
				Boolean.valueOf(other.isSetPRpc()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPRpc()) {
			lastComparison = TBaseHelper.compareTo(this.pRpc, other.pRpc);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetTags()).compareTo(
				Boolean.valueOf(other.isSetTags()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTags()) {
			lastComparison = TBaseHelper.compareTo(this.tags, other.tags);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// Zero here means every field matched in presence and value.
		return 0;
	}

	/**
	 * Returns null for ids with no field, such as 5 or 21.
	 */
	public TSpanStatInfo._Fields fieldForId(int fieldId) {
		return TSpanStatInfo._Fields.findByThriftId(fieldId);
	}

	/**
	 * The protocol decides the encoding: scheme() returns the tuple reader for a tuple protocol
	 * and the field-tagged reader otherwise.
	 */
	public void read(TProtocol iprot) throws TException {
		scheme(iprot).read(iprot, this);
	}

	/**
	 * Writes through the same scheme choice as read, so a value written with one protocol must be
	 * read back with a protocol of the same scheme.
	 */
	public void write(TProtocol oprot) throws TException {
		scheme(oprot).write(oprot, this);
	}

	/**
	 * Builds a "TSpanStatInfo(name:value, ...)" string with all nineteen fields in id order,
	 * separated by ", "; primitives print their stored value even when unset, and null references
	 * print as null.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("TSpanStatInfo(");
		boolean first = true;

		sb.append("timestamp:");
		sb.append(this.timestamp);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("rpcType:");
		sb.append(this.rpcType);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("pid:");
		if (this.pid == null)
			sb.append("null");
		else {
			sb.append(this.pid);
		}
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("serviceType:");
		if (this.serviceType == null)
			sb.append("null");
		else {
			sb.append(this.serviceType);
		}
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("ppid:");
		if (this.ppid == null)
			sb.append("null");
		else {
			sb.append(this.ppid);
		}
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("rootIp:");
		if (this.rootIp == null)
			sb.append("null");
		else {
			sb.append(this.rootIp);
		}
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("rpc:");
		if (this.rpc == null)
			sb.append("null");
		else {
			sb.append(this.rpc);
		}
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("endpoint:");
		if (this.endpoint == null)
			sb.append("null");
		else {
			sb.append(this.endpoint);
		}
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("destId:");
		if (this.destId == null)
			sb.append("null");
		else {
			sb.append(this.destId);
		}
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("sqlId:");
		if (this.sqlId == null)
			sb.append("null");
		else {
			sb.append(this.sqlId);
		}
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("excepType:");
		if (this.excepType == null)
			sb.append("null");
		else {
			sb.append(this.excepType);
		}
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("excepInfo:");
		if (this.excepInfo == null)
			sb.append("null");
		else {
			sb.append(this.excepInfo);
		}
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("count:");
		sb.append(this.count);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("errCount:");
		sb.append(this.errCount);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("sumRt:");
		sb.append(this.sumRt);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("avgRt:");
		sb.append(this.avgRt);
		first = false;
		if (!first)
			sb.append(", ");
		// Lists print through List.toString, so each element contributes its own toString output.
		sb.append("metrics:");
		if (this.metrics == null)
			sb.append("null");
		else {
			sb.append(this.metrics);
		}
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("pRpc:");
		if (this.pRpc == null)
			sb.append("null");
		else {
			sb.append(this.pRpc);
		}
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("tags:");
		if (this.tags == null)
			sb.append("null");
		else {
			sb.append(this.tags);
		}
		first = false;
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Has no checks, so both schemes' calls to it accept an object in any state, including one
	 * with every field unset.
	 */
	public void validate() throws TException {
	}

	/**
	 * Java serialization is carried by Thrift: the compact protocol reports the standard scheme,
	 * so the stream holds the field-tagged encoding, and any TException is rethrown wrapped in an
	 * IOException.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Mirrors writeObject, reading the same compact, field-tagged encoding from the object stream.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			// Clearing the byte first means only the primitive values actually present in the
			// stream end up marked as set.
			this.__isset_bitfield = 0;
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	static {
		// Describes each field for Thrift's reflection helpers; EnumMap keeps the entries in
		// _Fields declaration order.
		Map<TSpanStatInfo._Fields, FieldMetaData> tmpMap = new EnumMap<TSpanStatInfo._Fields, FieldMetaData>(
				TSpanStatInfo._Fields.class);
		// The requirement byte 3 is Thrift's default requirement, and each value-type byte matches
		// the TType on the descriptor above, here TType.I64 for the timestamp.
		tmpMap.put(TSpanStatInfo._Fields.TIMESTAMP, new FieldMetaData(
				"timestamp", (byte) 3, new FieldValueMetaData((byte) 10)));
		tmpMap.put(TSpanStatInfo._Fields.RPC_TYPE, new FieldMetaData(
				"rpcType", (byte) 3, new FieldValueMetaData((byte) 8)));
		tmpMap.put(TSpanStatInfo._Fields.PID, new FieldMetaData("pid",
				(byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(TSpanStatInfo._Fields.SERVICE_TYPE, new FieldMetaData(
				"serviceType", (byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(TSpanStatInfo._Fields.PPID, new FieldMetaData("ppid",
				(byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(TSpanStatInfo._Fields.ROOT_IP, new FieldMetaData("rootIp",
				(byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(TSpanStatInfo._Fields.RPC, new FieldMetaData("rpc",
				(byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(TSpanStatInfo._Fields.ENDPOINT, new FieldMetaData(
				"endpoint", (byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(TSpanStatInfo._Fields.DEST_ID, new FieldMetaData("destId",
				(byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(TSpanStatInfo._Fields.SQL_ID, new FieldMetaData("sqlId",
				(byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(TSpanStatInfo._Fields.EXCEP_TYPE, new FieldMetaData(
				"excepType", (byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(TSpanStatInfo._Fields.EXCEP_INFO, new FieldMetaData(
				"excepInfo", (byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(TSpanStatInfo._Fields.COUNT, new FieldMetaData("count",
				(byte) 3, new FieldValueMetaData((byte) 4)));
		tmpMap.put(TSpanStatInfo._Fields.ERR_COUNT, new FieldMetaData(
				"errCount", (byte) 3, new FieldValueMetaData((byte) 4)));
		tmpMap.put(TSpanStatInfo._Fields.SUM_RT, new FieldMetaData("sumRt",
				(byte) 3, new FieldValueMetaData((byte) 4)));
		tmpMap.put(TSpanStatInfo._Fields.AVG_RT, new FieldMetaData("avgRt",
				(byte) 3, new FieldValueMetaData((byte) 4)));
		// The list's element type is given by the type name "TMetric", while tags below are
		// described through the TScenerioTagInfo class.
		tmpMap.put(TSpanStatInfo._Fields.METRICS, new FieldMetaData("metrics",
				(byte) 3, new ListMetaData((byte) 15, new FieldValueMetaData(
						(byte) 12, "TMetric"))));
		tmpMap.put(TSpanStatInfo._Fields.P_RPC, new FieldMetaData("pRpc",
				(byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(TSpanStatInfo._Fields.TAGS, new FieldMetaData("tags",
				(byte) 3, new ListMetaData((byte) 15, new StructMetaData(
						(byte) 12, TScenerioTagInfo.class))));

		// Wrapped read-only, so callers of metaDataMap cannot add or remove entries.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registers the map with FieldMetaData's global registry under this class so that generic
		// code can look it up by type.
		FieldMetaData.addStructMetaDataMap(TSpanStatInfo.class, metaDataMap);
	}

	/**
	 * Compact encoding for tuple protocols: no field ids or types go on the wire, only a bit set
	 * of presence flags followed by the present values in a fixed order, so both ends must share
	 * the same field list.
	 */
	private static class TSpanStatInfoTupleScheme extends
			TupleScheme<TSpanStatInfo> {
		/**
		 * The cast assumes scheme() chose this class, which happens only when the protocol reports
		 * the tuple scheme.
		 */
		public void write(TProtocol prot, TSpanStatInfo struct)
				throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit i stands for the i-th field in declaration order, not for its field id: ppid, id
			// 6, is bit 4, and tags, id 20, is bit 18.
			BitSet optionals = new BitSet();
			if (struct.isSetTimestamp()) {
				optionals.set(0);
			}
			if (struct.isSetRpcType()) {
				optionals.set(1);
			}
			if (struct.isSetPid()) {
				optionals.set(2);
			}
			if (struct.isSetServiceType()) {
				optionals.set(3);
			}
			if (struct.isSetPpid()) {
				optionals.set(4);
			}
			if (struct.isSetRootIp()) {
				optionals.set(5);
			}
			if (struct.isSetRpc()) {
				optionals.set(6);
			}
			if (struct.isSetEndpoint()) {
				optionals.set(7);
			}
			if (struct.isSetDestId()) {
				optionals.set(8);
			}
			if (struct.isSetSqlId()) {
				optionals.set(9);
			}
			if (struct.isSetExcepType()) {
				optionals.set(10);
			}
			if (struct.isSetExcepInfo()) {
				optionals.set(11);
			}
			if (struct.isSetCount()) {
				optionals.set(12);
			}
			if (struct.isSetErrCount()) {
				optionals.set(13);
			}
			if (struct.isSetSumRt()) {
				optionals.set(14);
			}
			if (struct.isSetAvgRt()) {
				optionals.set(15);
			}
			if (struct.isSetMetrics()) {
				optionals.set(16);
			}
			if (struct.isSetPRpc()) {
				optionals.set(17);
			}
			if (struct.isSetTags()) {
				optionals.set(18);
			}
			// Exactly nineteen bits are written; the reader asks for the same count, so adding a
			// field means changing both sides together.
			oprot.writeBitSet(optionals, 19);
			// Values follow in the same order as the bits. For example, with only timestamp and
			// tags set, bits 0 and 18 go out, then one i64, then the tag count and each tag.
			if (struct.isSetTimestamp()) {
				oprot.writeI64(struct.timestamp);
			}
			if (struct.isSetRpcType()) {
				oprot.writeI32(struct.rpcType);
			}
			if (struct.isSetPid()) {
				oprot.writeString(struct.pid);
			}
			if (struct.isSetServiceType()) {
				oprot.writeString(struct.serviceType);
			}
			if (struct.isSetPpid()) {
				oprot.writeString(struct.ppid);
			}
			if (struct.isSetRootIp()) {
				oprot.writeString(struct.rootIp);
			}
			if (struct.isSetRpc()) {
				oprot.writeString(struct.rpc);
			}
			if (struct.isSetEndpoint()) {
				oprot.writeString(struct.endpoint);
			}
			if (struct.isSetDestId()) {
				oprot.writeString(struct.destId);
			}
			if (struct.isSetSqlId()) {
				oprot.writeString(struct.sqlId);
			}
			if (struct.isSetExcepType()) {
				oprot.writeString(struct.excepType);
			}
			if (struct.isSetExcepInfo()) {
				oprot.writeString(struct.excepInfo);
			}
			if (struct.isSetCount()) {
				oprot.writeDouble(struct.count);
			}
			if (struct.isSetErrCount()) {
				oprot.writeDouble(struct.errCount);
			}
			if (struct.isSetSumRt()) {
				oprot.writeDouble(struct.sumRt);
			}
			if (struct.isSetAvgRt()) {
				oprot.writeDouble(struct.avgRt);
			}
			if (struct.isSetMetrics()) {
				// A list is sent as an i32 count followed by the elements, with no element-type
				// header.
				oprot.writeI32(struct.metrics.size());
				for (TMetric _iter32 : struct.metrics) {
					_iter32.write(oprot);
				}
			}
			if (struct.isSetPRpc()) {
				oprot.writeString(struct.pRpc);
			}
			if (struct.isSetTags()) {
				oprot.writeI32(struct.tags.size());
				for (TScenerioTagInfo _iter33 : struct.tags)
					_iter33.write(oprot);
			}
		}

		/**
		 * Reads the presence bits first, then only the values whose bits are set; fields whose
		 * bits are clear keep whatever this object already held.
		 */
		public void read(TProtocol prot, TSpanStatInfo struct)
				throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Must match the nineteen bits written by write, otherwise every value after the bit
			// set would be read at the wrong position.
			BitSet incoming = iprot.readBitSet(19);
			if (incoming.get(0)) {
				struct.timestamp = iprot.readI64();
				struct.setTimestampIsSet(true);
			}
			if (incoming.get(1)) {
				struct.rpcType = iprot.readI32();
				struct.setRpcTypeIsSet(true);
			}
			if (incoming.get(2)) {
				struct.pid = iprot.readString();
				// After assigning a string, the IsSet(true) call has no effect, because presence
				// already follows from the non-null value.
				struct.setPidIsSet(true);
			}
			if (incoming.get(3)) {
				struct.serviceType = iprot.readString();
				struct.setServiceTypeIsSet(true);
			}
			if (incoming.get(4)) {
				struct.ppid = iprot.readString();
				struct.setPpidIsSet(true);
			}
			if (incoming.get(5)) {
				struct.rootIp = iprot.readString();
				struct.setRootIpIsSet(true);
			}
			if (incoming.get(6)) {
				struct.rpc = iprot.readString();
				struct.setRpcIsSet(true);
			}
			if (incoming.get(7)) {
				struct.endpoint = iprot.readString();
				struct.setEndpointIsSet(true);
			}
			if (incoming.get(8)) {
				struct.destId = iprot.readString();
				struct.setDestIdIsSet(true);
			}
			if (incoming.get(9)) {
				struct.sqlId = iprot.readString();
				struct.setSqlIdIsSet(true);
			}
			if (incoming.get(10)) {
				struct.excepType = iprot.readString();
				struct.setExcepTypeIsSet(true);
			}
			if (incoming.get(11)) {
				struct.excepInfo = iprot.readString();
				struct.setExcepInfoIsSet(true);
			}
			if (incoming.get(12)) {
				struct.count = iprot.readDouble();
				struct.setCountIsSet(true);
			}
			if (incoming.get(13)) {
				struct.errCount = iprot.readDouble();
				struct.setErrCountIsSet(true);
			}
			if (incoming.get(14)) {
				struct.sumRt = iprot.readDouble();
				struct.setSumRtIsSet(true);
			}
			if (incoming.get(15)) {
				struct.avgRt = iprot.readDouble();
				struct.setAvgRtIsSet(true);
			}
			if (incoming.get(16)) {
				// The element type is fixed locally as struct (12) because the tuple encoding
				// sends only the count.
				TList _list34 = new TList((byte) 12, iprot.readI32());
				// The list is sized from the count read off the wire, and each element then reads
				// itself from the same protocol.
				struct.metrics = new ArrayList<TMetric>(_list34.size);
				for (int _i36 = 0; _i36 < _list34.size; ++_i36) {
					TMetric _elem35 = new TMetric();
					_elem35.read(iprot);
					struct.metrics.add(_elem35);
				}
				struct.setMetricsIsSet(true);
			}
			if (incoming.get(17)) {
				struct.pRpc = iprot.readString();
				struct.setPRpcIsSet(true);
			}
			if (incoming.get(18)) {
				TList _list37 = new TList((byte) 12, iprot.readI32());
				struct.tags = new ArrayList<TScenerioTagInfo>(_list37.size);
				for (int _i39 = 0; _i39 < _list37.size; ++_i39) {
					TScenerioTagInfo _elem38 = new TScenerioTagInfo();
					_elem38.read(iprot);
					struct.tags.add(_elem38);
				}
				struct.setTagsIsSet(true);
			}
		}
	}

	/**
	 * Hands out a new tuple scheme each time scheme() selects it.
	 */
	private static class TSpanStatInfoTupleSchemeFactory implements
			SchemeFactory {
		public TSpanStatInfo.TSpanStatInfoTupleScheme getScheme() {
			return new TSpanStatInfo.TSpanStatInfoTupleScheme();
		}
	}

	/**
	 * Field-tagged encoding: each value is preceded by its id and type, so the reader can skip
	 * unknown or mistyped fields and accept them in any order.
	 */
	private static class TSpanStatInfoStandardScheme extends
			StandardScheme<TSpanStatInfo> {
		/**
		 * Loops over tagged fields until the STOP marker, assigning each known field straight to
		 * the struct and setting its presence; fields absent from the stream keep their previous
		 * values.
		 */
		public void read(TProtocol iprot, TSpanStatInfo struct)
				throws TException {
			iprot.readStructBegin();
			while (true) {
				TField schemeField = iprot.readFieldBegin();
				if (schemeField.type == TType.STOP) {
					break;
				}
				// A field is accepted only when both its id and its wire type match; otherwise it
				// is skipped rather than failing the whole read.
				switch (schemeField.id) {
				case 1:
					if (schemeField.type == TType.I64) {
						struct.timestamp = iprot.readI64();
						struct.setTimestampIsSet(true);
					} else {
						// Skipping consumes the mismatched value, so the next readFieldBegin
						// starts at the following field.
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2:
					if (schemeField.type == TType.I32) {
						struct.rpcType = iprot.readI32();
						struct.setRpcTypeIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 3:
					if (schemeField.type == TType.STRING) {
						struct.pid = iprot.readString();
						struct.setPidIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 4:
					if (schemeField.type == TType.STRING) {
						struct.serviceType = iprot.readString();
						struct.setServiceTypeIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				// There is no case 5, so a field with id 5 falls through to the default branch and
				// is skipped.
				case 6:
					if (schemeField.type == TType.STRING) {
						struct.ppid = iprot.readString();
						struct.setPpidIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 7:
					if (schemeField.type == TType.STRING) {
						struct.rootIp = iprot.readString();
						struct.setRootIpIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 8:
					if (schemeField.type == TType.STRING) {
						struct.rpc = iprot.readString();
						struct.setRpcIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 9:
					if (schemeField.type == TType.STRING) {
						struct.endpoint = iprot.readString();
						struct.setEndpointIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 10:
					if (schemeField.type == TType.STRING) {
						struct.destId = iprot.readString();
						struct.setDestIdIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 11:
					if (schemeField.type == TType.STRING) {
						struct.sqlId = iprot.readString();
						struct.setSqlIdIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 12:
					if (schemeField.type == TType.STRING) {
						struct.excepType = iprot.readString();
						struct.setExcepTypeIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 13:
					if (schemeField.type == TType.STRING) {
						struct.excepInfo = iprot.readString();
						struct.setExcepInfoIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 14:
					if (schemeField.type == TType.DOUBLE) {
						struct.count = iprot.readDouble();
						struct.setCountIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 15:
					if (schemeField.type == TType.DOUBLE) {
						struct.errCount = iprot.readDouble();
						struct.setErrCountIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 16:
					if (schemeField.type == TType.DOUBLE) {
						struct.sumRt = iprot.readDouble();
						struct.setSumRtIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 17:
					if (schemeField.type == TType.DOUBLE) {
						struct.avgRt = iprot.readDouble();
						struct.setAvgRtIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 18:
					if (schemeField.type == TType.LIST) {
						// readListBegin yields the element type and count; only the count is used
						// to size the list and bound the loop.
						TList _list24 = iprot.readListBegin();
						struct.metrics = new ArrayList<TMetric>(_list24.size);
						for (int _i26 = 0; _i26 < _list24.size; ++_i26) {
							TMetric _elem25 = new TMetric();
							_elem25.read(iprot);
							struct.metrics.add(_elem25);
						}
						// Closes the list frame so the protocol is positioned for readFieldEnd.
						iprot.readListEnd();
						struct.setMetricsIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 19:
					if (schemeField.type == TType.STRING) {
						struct.pRpc = iprot.readString();
						struct.setPRpcIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 20:
					if (schemeField.type == TType.LIST) {
						TList _list27 = iprot.readListBegin();
						struct.tags = new ArrayList<TScenerioTagInfo>(_list27.size);
						for (int _i29 = 0; _i29 < _list27.size; ++_i29) {
							TScenerioTagInfo _elem28 = new TScenerioTagInfo();
							_elem28.read(iprot);
							struct.tags.add(_elem28);
						}
						iprot.readListEnd();
						struct.setTagsIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				// Unknown ids are consumed and dropped, which lets this reader accept data
				// carrying fields it does not define.
				default:
					TProtocolUtil.skip(iprot, schemeField.type);
				}

				iprot.readFieldEnd();
			}

			iprot.readStructEnd();

			// Runs after the whole struct is consumed; since validate has no checks, any
			// combination of fields read is accepted.
			struct.validate();
		}

		/**
		 * Writes fields in id order, each framed by writeFieldBegin/writeFieldEnd, and ends with a
		 * STOP field so the reader's loop knows where to stop.
		 */
		public void write(TProtocol oprot, TSpanStatInfo struct)
				throws TException {
			struct.validate();

			oprot.writeStructBegin(TSpanStatInfo.STRUCT_DESC);
			// The six primitive values are written unconditionally, so an unset timestamp goes out
			// as 0 and comes back from a standard read marked as set.
			oprot.writeFieldBegin(TSpanStatInfo.TIMESTAMP_FIELD_DESC);
			oprot.writeI64(struct.timestamp);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(TSpanStatInfo.RPC_TYPE_FIELD_DESC);
			oprot.writeI32(struct.rpcType);
			oprot.writeFieldEnd();
			// Strings and lists are written only when non-null, which is how an unset reference
			// stays unset after a round trip.
			if (struct.pid != null) {
				oprot.writeFieldBegin(TSpanStatInfo.PID_FIELD_DESC);
				oprot.writeString(struct.pid);
				oprot.writeFieldEnd();
			}
			if (struct.serviceType != null) {
				oprot.writeFieldBegin(TSpanStatInfo.SERVICE_TYPE_FIELD_DESC);
				oprot.writeString(struct.serviceType);
				oprot.writeFieldEnd();
			}
			if (struct.ppid != null) {
				oprot.writeFieldBegin(TSpanStatInfo.PPID_FIELD_DESC);
				oprot.writeString(struct.ppid);
				oprot.writeFieldEnd();
			}
			if (struct.rootIp != null) {
				oprot.writeFieldBegin(TSpanStatInfo.ROOT_IP_FIELD_DESC);
				oprot.writeString(struct.rootIp);
				oprot.writeFieldEnd();
			}
			if (struct.rpc != null) {
				oprot.writeFieldBegin(TSpanStatInfo.RPC_FIELD_DESC);
				oprot.writeString(struct.rpc);
				oprot.writeFieldEnd();
			}
			if (struct.endpoint != null) {
				oprot.writeFieldBegin(TSpanStatInfo.ENDPOINT_FIELD_DESC);
				oprot.writeString(struct.endpoint);
				oprot.writeFieldEnd();
			}
			if (struct.destId != null) {
				oprot.writeFieldBegin(TSpanStatInfo.DEST_ID_FIELD_DESC);
				oprot.writeString(struct.destId);
				oprot.writeFieldEnd();
			}
			if (struct.sqlId != null) {
				oprot.writeFieldBegin(TSpanStatInfo.SQL_ID_FIELD_DESC);
				oprot.writeString(struct.sqlId);
				oprot.writeFieldEnd();
			}
			if (struct.excepType != null) {
				oprot.writeFieldBegin(TSpanStatInfo.EXCEP_TYPE_FIELD_DESC);
				oprot.writeString(struct.excepType);
				oprot.writeFieldEnd();
			}
			if (struct.excepInfo != null) {
				oprot.writeFieldBegin(TSpanStatInfo.EXCEP_INFO_FIELD_DESC);
				oprot.writeString(struct.excepInfo);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(TSpanStatInfo.COUNT_FIELD_DESC);
			oprot.writeDouble(struct.count);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(TSpanStatInfo.ERR_COUNT_FIELD_DESC);
			oprot.writeDouble(struct.errCount);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(TSpanStatInfo.SUM_RT_FIELD_DESC);
			oprot.writeDouble(struct.sumRt);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(TSpanStatInfo.AVG_RT_FIELD_DESC);
			oprot.writeDouble(struct.avgRt);
			oprot.writeFieldEnd();
			if (struct.metrics != null) {
				oprot.writeFieldBegin(TSpanStatInfo.METRICS_FIELD_DESC);
				// The list header declares struct elements (12) and the current size; the count
				// and the elements written after it have to agree.
				oprot.writeListBegin(new TList((byte) 12,
						struct.metrics.size()));
				for (TMetric _iter30 : struct.metrics) {
					_iter30.write(oprot);
				}
				oprot.writeListEnd();
				oprot.writeFieldEnd();
			}
			if (struct.pRpc != null) {
				oprot.writeFieldBegin(TSpanStatInfo.P_RPC_FIELD_DESC);
				oprot.writeString(struct.pRpc);
				oprot.writeFieldEnd();
			}
			if (struct.tags != null) {
				oprot.writeFieldBegin(TSpanStatInfo.TAGS_FIELD_DESC);
				oprot.writeListBegin(new TList((byte) 12, struct.tags.size()));
				for (TScenerioTagInfo _iter31 : struct.tags) {
					_iter31.write(oprot);
				}
				oprot.writeListEnd();
				oprot.writeFieldEnd();
			}
			// The STOP field ends the loop in the standard read.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	/**
	 * Hands out a new standard scheme each time scheme() selects it.
	 */
	private static class TSpanStatInfoStandardSchemeFactory implements
			SchemeFactory {
		public TSpanStatInfo.TSpanStatInfoStandardScheme getScheme() {
			return new TSpanStatInfo.TSpanStatInfoStandardScheme();
		}
	}

	/**
	 * Maps each Thrift field id and name to a constant, so fields can be addressed generically
	 * through setFieldValue, getFieldValue, isSet and the metadata map.
	 */
	public static enum _Fields implements TFieldIdEnum {
		/**
		 * Declaration order here sets the EnumMap order and matches the tuple scheme's bit order,
		 * while the short ids match the wire ids, with 5 absent.
		 */
		TIMESTAMP((short) 1, "timestamp"), RPC_TYPE((short) 2, "rpcType"), PID(
				(short) 3, "pid"), SERVICE_TYPE((short) 4, "serviceType"), PPID(
				(short) 6, "ppid"), ROOT_IP((short) 7, "rootIp"), RPC(
				(short) 8, "rpc"), ENDPOINT((short) 9, "endpoint"), DEST_ID(
				(short) 10, "destId"), SQL_ID((short) 11, "sqlId"), EXCEP_TYPE(
				(short) 12, "excepType"), EXCEP_INFO((short) 13, "excepInfo"), COUNT(
				(short) 14, "count"), ERR_COUNT((short) 15, "errCount"), SUM_RT(
				(short) 16, "sumRt"), AVG_RT((short) 17, "avgRt"), METRICS(
				(short) 18, "metrics"), P_RPC((short) 19, "pRpc"), TAGS(
				(short) 20, "tags");

		/**
		 * Name-to-constant index, filled by the static block at the end of the enum.
		 */
		private static final Map<String, TSpanStatInfo._Fields> byName = new HashMap<String, TSpanStatInfo._Fields>();
		private final short _thriftId;
		private final String _fieldName;

		/**
		 * Returns null for any id without a field, for example 0, 5 or anything above 20.
		 */
		public static TSpanStatInfo._Fields findByThriftId(int fieldId) {
			switch (fieldId) {
			case 1:
				return TIMESTAMP;
			case 2:
				return RPC_TYPE;
			case 3:
				return PID;
			case 4:
				return SERVICE_TYPE;
			case 6:
				return PPID;
			case 7:
				return ROOT_IP;
			case 8:
				return RPC;
			case 9:
				return ENDPOINT;
			case 10:
				return DEST_ID;
			case 11:
				return SQL_ID;
			case 12:
				return EXCEP_TYPE;
			case 13:
				return EXCEP_INFO;
			case 14:
				return COUNT;
			case 15:
				return ERR_COUNT;
			case 16:
				return SUM_RT;
			case 17:
				return AVG_RT;
			case 18:
				return METRICS;
			case 19:
				return P_RPC;
			case 20:
				return TAGS;
			}
			return null;
		}

		/**
		 * Same lookup, but an unknown id throws IllegalArgumentException with the id in its
		 * message instead of returning null.
		 */
		public static TSpanStatInfo._Fields findByThriftIdOrThrow(int fieldId) {
			TSpanStatInfo._Fields fields = findByThriftId(fieldId);
			if (fields == null) {
				throw new IllegalArgumentException(
						"Field " + fieldId + " doesn't exist!");
			}
			return fields;
		}

		/**
		 * An exact, case-sensitive match on names such as "rootIp"; unknown names return null.
		 */
		public static TSpanStatInfo._Fields findByName(String name) {
			return (TSpanStatInfo._Fields) byName.get(name);
		}

		/**
		 * Stores the id and the name used on the wire and in findByName.
		 */
		private _Fields(short thriftId, String fieldName) {
			this._thriftId = thriftId;
			this._fieldName = fieldName;
		}

		public short getThriftFieldId() {
			return this._thriftId;
		}

		public String getFieldName() {
			return this._fieldName;
		}

		static {
			// Runs once after all constants exist, indexing each one by its field name; a
			// duplicate name would overwrite the earlier entry.
			for (TSpanStatInfo._Fields field : EnumSet.allOf(TSpanStatInfo._Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}
	}

	// Picks the standard or tuple scheme matching the protocol.
	private static <S extends IScheme> S scheme(TProtocol proto) {
		// Only a protocol whose getScheme is exactly StandardScheme gets the field-tagged scheme;
		// any other protocol, such as the tuple protocol, gets the tuple scheme, and the result is
		// cast unchecked to the caller's expected type.
		return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY
				: TUPLE_SCHEME_FACTORY).getScheme();
	}
}
