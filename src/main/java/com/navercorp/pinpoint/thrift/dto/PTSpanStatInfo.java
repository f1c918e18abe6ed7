/*
 * Holds one record of per-span statistics as a Thrift struct with 18 fields: five numbers, eleven
 * strings and two lists of nested structs. It reads that record from a Thrift protocol and writes
 * it to one. The five numeric fields record whether they were assigned in a small bit field.
 * Strings and lists count as assigned when non-null, and setters, unset methods, equals, hashCode,
 * compareTo and both wire formats all read that state. read and write choose a codec for each
 * protocol: a standard scheme that tags every field with an id and skips unknown or mistyped ones,
 * or a tuple scheme that writes a presence bitmap and then only the present values in a fixed
 * order. Java serialization goes through the compact protocol, and the _Fields enum with
 * metaDataMap lets generic code reach any field by id or by name.
 */
package com.navercorp.pinpoint.thrift.dto;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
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
 * Implements TBase so generic Thrift code can read, write, copy, clear and inspect the struct
 * field by field. Comparable orders instances field by field in id order, with unset fields
 * sorting first. Serializable is honoured through the custom writeObject and readObject methods
 * below rather than through default field serialization.
 */
public class PTSpanStatInfo implements TBase<PTSpanStatInfo, PTSpanStatInfo._Fields>, Serializable, Cloneable, Comparable<PTSpanStatInfo> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme writes no
   * struct header at all.
   */
  private static final TStruct STRUCT_DESC = new TStruct("PTSpanStatInfo");

  /**
   * Each descriptor pairs a wire id with a wire type, and the standard writer emits exactly these
   * pairs. They must agree with the _Fields ids and with the case labels in the standard reader,
   * or a written field is read back as unknown and skipped. Ids 5 and 19 to 28 are not used by any
   * field here.
   */
  private static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp", TType.I64, (short)1);
  private static final TField RPC_TYPE_FIELD_DESC = new TField("rpcType", TType.I32, (short)2);
  private static final TField PID_FIELD_DESC = new TField("pid", TType.STRING, (short)3);
  private static final TField SERVICE_TYPE_FIELD_DESC = new TField("serviceType", TType.STRING, (short)4);
  private static final TField PPID_FIELD_DESC = new TField("ppid", TType.STRING, (short)6);
  private static final TField ROOT_IP_FIELD_DESC = new TField("rootIp", TType.STRING, (short)7);
  private static final TField RPC_FIELD_DESC = new TField("rpc", TType.STRING, (short)8);
  private static final TField ENDPOINT_FIELD_DESC = new TField("endpoint", TType.STRING, (short)9);
  private static final TField DEST_ID_FIELD_DESC = new TField("destId", TType.STRING, (short)10);
  private static final TField SQL_ID_FIELD_DESC = new TField("sqlId", TType.STRING, (short)11);
  private static final TField EXCEP_TYPE_FIELD_DESC = new TField("excepType", TType.STRING, (short)12);
  private static final TField EXCEP_INFO_FIELD_DESC = new TField("excepInfo", TType.STRING, (short)13);
  private static final TField COUNT_FIELD_DESC = new TField("count", TType.I64, (short)14);
  private static final TField ERR_COUNT_FIELD_DESC = new TField("errCount", TType.I64, (short)15);
  private static final TField SUM_RT_FIELD_DESC = new TField("sumRt", TType.I64, (short)16);
  private static final TField METRICS_FIELD_DESC = new TField("metrics", TType.LIST, (short)17);
  private static final TField P_RPC_FIELD_DESC = new TField("pRpc", TType.STRING, (short)18);
  private static final TField TAGS_FIELD_DESC = new TField("tags", TType.LIST, (short)29);

  /**
   * Shared, stateless factories; scheme() picks one of them for each read or write call according
   * to the protocol's declared scheme class.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new PTSpanStatInfoStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new PTSpanStatInfoTupleSchemeFactory();

  /**
   * Primitive fields cannot be null, so whether they were assigned is tracked by the bits in
   * __isset_bitfield rather than by the value; 0 is a legitimate value.
   */
  private long timestamp;
  private int rpcType;
  /**
   * Strings and lists have no isset bit: null means unset, and any non-null value, including an
   * empty string or empty list, means set.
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
  private long count;
  private long errCount;
  private long sumRt;
  /**
   * Held by reference; setMetrics and the all-args constructor store the caller's list itself, so
   * later changes by the caller show up here.
   */
  private List<TMetric> metrics;
  private String pRpc;
  private List<TScenerioTagInfo> tags;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs the Thrift field id with the field name used by findByName and
     * metaDataMap; the ids skip 5 and 19 to 28 exactly as the descriptors above do.
     */
    TIMESTAMP((short)1, "timestamp"),
    RPC_TYPE((short)2, "rpcType"),
    PID((short)3, "pid"),
    SERVICE_TYPE((short)4, "serviceType"),
    PPID((short)6, "ppid"),
    ROOT_IP((short)7, "rootIp"),
    RPC((short)8, "rpc"),
    ENDPOINT((short)9, "endpoint"),
    DEST_ID((short)10, "destId"),
    SQL_ID((short)11, "sqlId"),
    EXCEP_TYPE((short)12, "excepType"),
    EXCEP_INFO((short)13, "excepInfo"),
    COUNT((short)14, "count"),
    ERR_COUNT((short)15, "errCount"),
    SUM_RT((short)16, "sumRt"),
    METRICS((short)17, "metrics"),
    P_RPC((short)18, "pRpc"),
    TAGS((short)29, "tags");

    /**
     * Filled once in the static block below and only read afterwards, so lookups by name need no
     * locking after class initialization.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Keys are the exact field names as written in the constants, so findByName("rpcType")
      // matches but "rpc_type" or "RpcType" returns null.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids not listed here, such as 5, 19 or 30, fall to the default branch and yield null rather
      // than an exception; fieldForId passes that null straight through.
      switch(fieldId) {
        case 1: // TIMESTAMP
          return TIMESTAMP;
        case 2: // RPC_TYPE
          return RPC_TYPE;
        case 3: // PID
          return PID;
        case 4: // SERVICE_TYPE
          return SERVICE_TYPE;
        case 6: // PPID
          return PPID;
        case 7: // ROOT_IP
          return ROOT_IP;
        case 8: // RPC
          return RPC;
        case 9: // ENDPOINT
          return ENDPOINT;
        case 10: // DEST_ID
          return DEST_ID;
        case 11: // SQL_ID
          return SQL_ID;
        case 12: // EXCEP_TYPE
          return EXCEP_TYPE;
        case 13: // EXCEP_INFO
          return EXCEP_INFO;
        case 14: // COUNT
          return COUNT;
        case 15: // ERR_COUNT
          return ERR_COUNT;
        case 16: // SUM_RT
          return SUM_RT;
        case 17: // METRICS
          return METRICS;
        case 18: // P_RPC
          return P_RPC;
        case 29: // TAGS
          return TAGS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but a missing id becomes an IllegalArgumentException naming
      // that id, for callers that treat unknown ids as errors.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Plain HashMap lookup: unknown names and null both return null.
      return byName.get(name);
    }

    /**
     * Thrift field id as written on the wire by the standard scheme; returned by getThriftFieldId.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __TIMESTAMP_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield; each primitive field owns one, and the five positions 0
   * to 4 fit in a single byte.
   */
  private static final int __RPCTYPE_ISSET_ID = 1;
  private static final int __COUNT_ISSET_ID = 2;
  private static final int __ERRCOUNT_ISSET_ID = 3;
  private static final int __SUMRT_ISSET_ID = 4;
  /**
   * Only bits 0 to 4 are used. For example, after setTimestamp and setCount on a new instance,
   * bits 0 and 2 are set and the byte holds 5.
   */
  private byte __isset_bitfield = 0;
  /**
   * Read-only map from every field to its name, requirement level and type, published so generic
   * Thrift tooling can inspect the struct without reflection.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order, so iterating metaDataMap visits fields
    // in the same order as the enum.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Every field is registered with the DEFAULT requirement, which matches validate checking
    // nothing.
    tmpMap.put(_Fields.TIMESTAMP, new FieldMetaData("timestamp", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.RPC_TYPE, new FieldMetaData("rpcType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PID, new FieldMetaData("pid", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SERVICE_TYPE, new FieldMetaData("serviceType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PPID, new FieldMetaData("ppid", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ROOT_IP, new FieldMetaData("rootIp", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.RPC, new FieldMetaData("rpc", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ENDPOINT, new FieldMetaData("endpoint", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DEST_ID, new FieldMetaData("destId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SQL_ID, new FieldMetaData("sqlId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.EXCEP_TYPE, new FieldMetaData("excepType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.EXCEP_INFO, new FieldMetaData("excepInfo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COUNT, new FieldMetaData("count", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ERR_COUNT, new FieldMetaData("errCount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SUM_RT, new FieldMetaData("sumRt", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    // The metrics element type is recorded by its type name "TMetric" only, while tags below
    // record the element class through StructMetaData.
    tmpMap.put(_Fields.METRICS, new FieldMetaData("metrics", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRUCT, "TMetric"))));
    tmpMap.put(_Fields.P_RPC, new FieldMetaData("pRpc", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TAGS, new FieldMetaData("tags", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, TScenerioTagInfo.class))));
    // Wrapped as unmodifiable so callers cannot alter the shared metadata; the put calls above are
    // the only writes it ever receives.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map in Thrift's global registry keyed by this class, so FieldMetaData lookups
    // for PTSpanStatInfo find it.
    FieldMetaData.addStructMetaDataMap(PTSpanStatInfo.class, metaDataMap);
  }

  /**
   * Leaves every field unset: all isset bits clear, numbers 0, and strings and lists null.
   */
  public PTSpanStatInfo() {
  }

  /**
   * Marks all five primitive fields as set even when the value passed is 0. Strings and lists are
   * stored as given, so a null argument leaves that field unset and a list argument is kept by
   * reference, not copied.
   */
  public PTSpanStatInfo(
    long timestamp,
    int rpcType,
    String pid,
    String serviceType,
    String ppid,
    String rootIp,
    String rpc,
    String endpoint,
    String destId,
    String sqlId,
    String excepType,
    String excepInfo,
    long count,
    long errCount,
    long sumRt,
    List<TMetric> metrics,
    String pRpc,
    List<TScenerioTagInfo> tags)
  {
    // Runs the no-arg constructor first, although that constructor does nothing and the bit field
    // already starts at 0.
    this();
    this.timestamp = timestamp;
    setTimestampIsSet(true);
    this.rpcType = rpcType;
    setRpcTypeIsSet(true);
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
    this.metrics = metrics;
    this.pRpc = pRpc;
    this.tags = tags;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PTSpanStatInfo(PTSpanStatInfo other) {
    // Copies the whole bit field first so the copy reports the same set or unset state for every
    // primitive; the primitive values are then copied unconditionally. A null other throws
    // NullPointerException here.
    __isset_bitfield = other.__isset_bitfield;
    this.timestamp = other.timestamp;
    this.rpcType = other.rpcType;
    // Strings are immutable, so sharing the reference is enough; an unset (null) string simply
    // stays null in the copy.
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
    if (other.isSetMetrics()) {
      // Builds a fresh list of the same size and passes each element through the TMetric copy
      // constructor, so adding or removing elements on the copy leaves other.metrics untouched.
      List<TMetric> __this__metrics = new ArrayList<TMetric>(other.metrics.size());
      for (TMetric other_element : other.metrics) {
        __this__metrics.add(new TMetric(other_element));
      }
      this.metrics = __this__metrics;
    }
    if (other.isSetPRpc()) {
      this.pRpc = other.pRpc;
    }
    if (other.isSetTags()) {
      // Same rebuilding as for metrics, using the TScenerioTagInfo copy constructor for each
      // element.
      List<TScenerioTagInfo> __this__tags = new ArrayList<TScenerioTagInfo>(other.tags.size());
      for (TScenerioTagInfo other_element : other.tags) {
        __this__tags.add(new TScenerioTagInfo(other_element));
      }
      this.tags = __this__tags;
    }
  }

  /**
   * Delegates to the copy constructor; used by generic Thrift code through the TBase interface.
   */
  public PTSpanStatInfo deepCopy() {
    return new PTSpanStatInfo(this);
  }

  /**
   * Returns the instance to the no-arg constructor's state, clearing each isset bit and zeroing
   * its value, and nulling every string and list, so the object can be reused before another read.
   */
  @Override
  public void clear() {
    setTimestampIsSet(false);
    this.timestamp = 0;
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
    this.count = 0;
    setErrCountIsSet(false);
    this.errCount = 0;
    setSumRtIsSet(false);
    this.sumRt = 0;
    this.metrics = null;
    this.pRpc = null;
    this.tags = null;
  }

  /**
   * Returns 0 both when never assigned and when assigned 0; use isSetTimestamp to tell those
   * apart.
   */
  public long getTimestamp() {
    return this.timestamp;
  }

  /**
   * Assigning any value, including 0, also sets bit 0, which the tuple scheme and compareTo rely
   * on.
   */
  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    setTimestampIsSet(true);
  }

  /**
   * Clears only the bit and leaves the stored number as it was. getTimestamp, equals, hashCode and
   * the standard writer, none of which look at the bit, still see that old value.
   */
  public void unsetTimestamp() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TIMESTAMP_ISSET_ID);
  }

  /** Returns true if field timestamp is set (has been assigned a value) and false otherwise */
  public boolean isSetTimestamp() {
    // Reads bit 0 of __isset_bitfield; this is the only state compareTo and the tuple writer
    // consult for this field.
    return EncodingUtils.testBit(__isset_bitfield, __TIMESTAMP_ISSET_ID);
  }

  /**
   * Sets or clears bit 0 without touching the value; the readers call it right after storing a
   * decoded number.
   */
  public void setTimestampIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TIMESTAMP_ISSET_ID, value);
  }

  /**
   * Like the timestamp getter, this returns 0 when the field was never assigned.
   */
  public int getRpcType() {
    return this.rpcType;
  }

  /**
   * Stores the value and sets bit 1 so the field counts as present.
   */
  public void setRpcType(int rpcType) {
    this.rpcType = rpcType;
    setRpcTypeIsSet(true);
  }

  /**
   * Clears bit 1 only; the last value stays in rpcType and is still written by the standard
   * scheme.
   */
  public void unsetRpcType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __RPCTYPE_ISSET_ID);
  }

  /** Returns true if field rpcType is set (has been assigned a value) and false otherwise */
  public boolean isSetRpcType() {
    // Tests bit 1, the bit owned by rpcType.
    return EncodingUtils.testBit(__isset_bitfield, __RPCTYPE_ISSET_ID);
  }

  /**
   * Used by the readers and the constructors to flip bit 1 without changing the value.
   */
  public void setRpcTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __RPCTYPE_ISSET_ID, value);
  }

  public String getPid() {
    return this.pid;
  }

  /**
   * Passing null here has the same effect as unsetPid, since presence is just non-null.
   */
  public void setPid(String pid) {
    this.pid = pid;
  }

  public void unsetPid() {
    this.pid = null;
  }

  /** Returns true if field pid is set (has been assigned a value) and false otherwise */
  public boolean isSetPid() {
    // Presence is non-null; an empty string counts as set and is written to the wire.
    return this.pid != null;
  }

  /**
   * Passing true does nothing, because a string field becomes set only by assigning a non-null
   * value; false clears the value to null.
   */
  public void setPidIsSet(boolean value) {
    if (!value) {
      this.pid = null;
    }
  }

  public String getServiceType() {
    return this.serviceType;
  }

  /**
   * A null argument unsets the field; anything else, including an empty string, makes it present.
   */
  public void setServiceType(String serviceType) {
    this.serviceType = serviceType;
  }

  public void unsetServiceType() {
    this.serviceType = null;
  }

  /** Returns true if field serviceType is set (has been assigned a value) and false otherwise */
  public boolean isSetServiceType() {
    return this.serviceType != null;
  }

  /**
   * Only false has an effect, nulling the value; true leaves the field as it is.
   */
  public void setServiceTypeIsSet(boolean value) {
    if (!value) {
      this.serviceType = null;
    }
  }

  public String getPpid() {
    return this.ppid;
  }

  /**
   * Stores the reference as given; null means unset.
   */
  public void setPpid(String ppid) {
    this.ppid = ppid;
  }

  public void unsetPpid() {
    this.ppid = null;
  }

  /** Returns true if field ppid is set (has been assigned a value) and false otherwise */
  public boolean isSetPpid() {
    return this.ppid != null;
  }

  /**
   * As with the other string fields, true is ignored and false nulls the value.
   */
  public void setPpidIsSet(boolean value) {
    if (!value) {
      this.ppid = null;
    }
  }

  public String getRootIp() {
    return this.rootIp;
  }

  /**
   * Stores the reference as given; null means unset.
   */
  public void setRootIp(String rootIp) {
    this.rootIp = rootIp;
  }

  public void unsetRootIp() {
    this.rootIp = null;
  }

  /** Returns true if field rootIp is set (has been assigned a value) and false otherwise */
  public boolean isSetRootIp() {
    return this.rootIp != null;
  }

  /**
   * True is ignored and false nulls the value.
   */
  public void setRootIpIsSet(boolean value) {
    if (!value) {
      this.rootIp = null;
    }
  }

  public String getRpc() {
    return this.rpc;
  }

  /**
   * Stores the reference as given; null means unset.
   */
  public void setRpc(String rpc) {
    this.rpc = rpc;
  }

  public void unsetRpc() {
    this.rpc = null;
  }

  /** Returns true if field rpc is set (has been assigned a value) and false otherwise */
  public boolean isSetRpc() {
    return this.rpc != null;
  }

  /**
   * True is ignored and false nulls the value.
   */
  public void setRpcIsSet(boolean value) {
    if (!value) {
      this.rpc = null;
    }
  }

  public String getEndpoint() {
    return this.endpoint;
  }

  /**
   * Stores the reference as given; null means unset.
   */
  public void setEndpoint(String endpoint) {
    this.endpoint = endpoint;
  }

  public void unsetEndpoint() {
    this.endpoint = null;
  }

  /** Returns true if field endpoint is set (has been assigned a value) and false otherwise */
  public boolean isSetEndpoint() {
    return this.endpoint != null;
  }

  /**
   * True is ignored and false nulls the value.
   */
  public void setEndpointIsSet(boolean value) {
    if (!value) {
      this.endpoint = null;
    }
  }

  public String getDestId() {
    return this.destId;
  }

  /**
   * Stores the reference as given; null means unset.
   */
  public void setDestId(String destId) {
    this.destId = destId;
  }

  public void unsetDestId() {
    this.destId = null;
  }

  /** Returns true if field destId is set (has been assigned a value) and false otherwise */
  public boolean isSetDestId() {
    return this.destId != null;
  }

  /**
   * True is ignored and false nulls the value.
   */
  public void setDestIdIsSet(boolean value) {
    if (!value) {
      this.destId = null;
    }
  }

  public String getSqlId() {
    return this.sqlId;
  }

  /**
   * Stores the reference as given; null means unset.
   */
  public void setSqlId(String sqlId) {
    this.sqlId = sqlId;
  }

  public void unsetSqlId() {
    this.sqlId = null;
  }

  /** Returns true if field sqlId is set (has been assigned a value) and false otherwise */
  public boolean isSetSqlId() {
    return this.sqlId != null;
  }

  /**
   * True is ignored and false nulls the value.
   */
  public void setSqlIdIsSet(boolean value) {
    if (!value) {
      this.sqlId = null;
    }
  }

  public String getExcepType() {
    return this.excepType;
  }

  /**
   * Stores the reference as given; null means unset.
   */
  public void setExcepType(String excepType) {
    this.excepType = excepType;
  }

  public void unsetExcepType() {
    this.excepType = null;
  }

  /** Returns true if field excepType is set (has been assigned a value) and false otherwise */
  public boolean isSetExcepType() {
    return this.excepType != null;
  }

  /**
   * True is ignored and false nulls the value.
   */
  public void setExcepTypeIsSet(boolean value) {
    if (!value) {
      this.excepType = null;
    }
  }

  public String getExcepInfo() {
    return this.excepInfo;
  }

  /**
   * Stores the reference as given; null means unset.
   */
  public void setExcepInfo(String excepInfo) {
    this.excepInfo = excepInfo;
  }

  public void unsetExcepInfo() {
    this.excepInfo = null;
  }

  /** Returns true if field excepInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetExcepInfo() {
    return this.excepInfo != null;
  }

  /**
   * True is ignored and false nulls the value.
   */
  public void setExcepInfoIsSet(boolean value) {
    if (!value) {
      this.excepInfo = null;
    }
  }

  /**
   * Returns 0 both when unset and when assigned 0; isSetCount separates the two.
   */
  public long getCount() {
    return this.count;
  }

  /**
   * Sets bit 2 along with the value, so count is sent by the tuple writer from now on.
   */
  public void setCount(long count) {
    this.count = count;
    setCountIsSet(true);
  }

  /**
   * Clears bit 2 but keeps the number, which the standard writer still sends.
   */
  public void unsetCount() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COUNT_ISSET_ID);
  }

  /** Returns true if field count is set (has been assigned a value) and false otherwise */
  public boolean isSetCount() {
    // Tests bit 2, the bit owned by count.
    return EncodingUtils.testBit(__isset_bitfield, __COUNT_ISSET_ID);
  }

  public void setCountIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COUNT_ISSET_ID, value);
  }

  /**
   * Returns 0 when unset, just like the other numeric getters.
   */
  public long getErrCount() {
    return this.errCount;
  }

  /**
   * Sets bit 3 along with the value.
   */
  public void setErrCount(long errCount) {
    this.errCount = errCount;
    setErrCountIsSet(true);
  }

  /**
   * Clears bit 3 only; errCount keeps its last value.
   */
  public void unsetErrCount() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ERRCOUNT_ISSET_ID);
  }

  /** Returns true if field errCount is set (has been assigned a value) and false otherwise */
  public boolean isSetErrCount() {
    // Tests bit 3, the bit owned by errCount.
    return EncodingUtils.testBit(__isset_bitfield, __ERRCOUNT_ISSET_ID);
  }

  public void setErrCountIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ERRCOUNT_ISSET_ID, value);
  }

  /**
   * Returns 0 when unset, just like the other numeric getters.
   */
  public long getSumRt() {
    return this.sumRt;
  }

  /**
   * Sets bit 4 along with the value.
   */
  public void setSumRt(long sumRt) {
    this.sumRt = sumRt;
    setSumRtIsSet(true);
  }

  /**
   * Clears bit 4 only; sumRt keeps its last value.
   */
  public void unsetSumRt() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SUMRT_ISSET_ID);
  }

  /** Returns true if field sumRt is set (has been assigned a value) and false otherwise */
  public boolean isSetSumRt() {
    // Tests bit 4, the highest bit this struct uses.
    return EncodingUtils.testBit(__isset_bitfield, __SUMRT_ISSET_ID);
  }

  public void setSumRtIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SUMRT_ISSET_ID, value);
  }

  /**
   * Reports 0 both for an absent list and for an empty one; isSetMetrics is what separates those
   * cases.
   */
  public int getMetricsSize() {
    return (this.metrics == null) ? 0 : this.metrics.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is absent, so callers must check before
   * iterating.
   */
  public Iterator<TMetric> getMetricsIterator() {
    return (this.metrics == null) ? null : this.metrics.iterator();
  }

  /**
   * Creates the list on first use, which also makes the field count as set; later calls append to
   * that same list, keeping duplicates and any null element passed in.
   */
  public void addToMetrics(TMetric elem) {
    if (this.metrics == null) {
      this.metrics = new ArrayList<TMetric>();
    }
    this.metrics.add(elem);
  }

  /**
   * Returns the live list, so changes made through it change this struct and what it later writes.
   */
  public List<TMetric> getMetrics() {
    return this.metrics;
  }

  /**
   * Keeps the caller's list itself rather than a copy; null unsets the field.
   */
  public void setMetrics(List<TMetric> metrics) {
    this.metrics = metrics;
  }

  public void unsetMetrics() {
    this.metrics = null;
  }

  /** Returns true if field metrics is set (has been assigned a value) and false otherwise */
  public boolean isSetMetrics() {
    // An empty but non-null list counts as set and is written out as a zero-length list.
    return this.metrics != null;
  }

  /**
   * True is ignored and false drops the list by nulling it.
   */
  public void setMetricsIsSet(boolean value) {
    if (!value) {
      this.metrics = null;
    }
  }

  public String getPRpc() {
    return this.pRpc;
  }

  /**
   * Stores the reference as given; null means unset.
   */
  public void setPRpc(String pRpc) {
    this.pRpc = pRpc;
  }

  public void unsetPRpc() {
    this.pRpc = null;
  }

  /** Returns true if field pRpc is set (has been assigned a value) and false otherwise */
  public boolean isSetPRpc() {
    return this.pRpc != null;
  }

  /**
   * True is ignored and false nulls the value.
   */
  public void setPRpcIsSet(boolean value) {
    if (!value) {
      this.pRpc = null;
    }
  }

  /**
   * Reports 0 for both an absent and an empty tags list.
   */
  public int getTagsSize() {
    return (this.tags == null) ? 0 : this.tags.size();
  }

  /**
   * Null when the list is absent, so callers must check before iterating.
   */
  public Iterator<TScenerioTagInfo> getTagsIterator() {
    return (this.tags == null) ? null : this.tags.iterator();
  }

  /**
   * Creates the list on first use, which makes tags count as set; each call then appends one
   * element.
   */
  public void addToTags(TScenerioTagInfo elem) {
    if (this.tags == null) {
      this.tags = new ArrayList<TScenerioTagInfo>();
    }
    this.tags.add(elem);
  }

  /**
   * Live reference, so changes made through it change this struct.
   */
  public List<TScenerioTagInfo> getTags() {
    return this.tags;
  }

  /**
   * Keeps the caller's list without copying; null unsets the field.
   */
  public void setTags(List<TScenerioTagInfo> tags) {
    this.tags = tags;
  }

  public void unsetTags() {
    this.tags = null;
  }

  /** Returns true if field tags is set (has been assigned a value) and false otherwise */
  public boolean isSetTags() {
    // An empty list still counts as present.
    return this.tags != null;
  }

  /**
   * True is ignored and false nulls the list.
   */
  public void setTagsIsSet(boolean value) {
    if (!value) {
      this.tags = null;
    }
  }

  /**
   * Generic setter used by reflective Thrift tooling. A null value unsets the field. Otherwise the
   * value is cast to the boxed field type, so for example an Integer passed for TIMESTAMP throws
   * ClassCastException instead of being widened to a long.
   */
  public void setFieldValue(_Fields field, Object value) {
    // A null field makes this switch throw NullPointerException before any case runs.
    switch (field) {
    case TIMESTAMP:
      if (value == null) {
        unsetTimestamp();
      } else {
        setTimestamp((Long)value);
      }
      break;

    case RPC_TYPE:
      if (value == null) {
        unsetRpcType();
      } else {
        setRpcType((Integer)value);
      }
      break;

    case PID:
      if (value == null) {
        unsetPid();
      } else {
        setPid((String)value);
      }
      break;

    case SERVICE_TYPE:
      if (value == null) {
        unsetServiceType();
      } else {
        setServiceType((String)value);
      }
      break;

    case PPID:
      if (value == null) {
        unsetPpid();
      } else {
        setPpid((String)value);
      }
      break;

    case ROOT_IP:
      if (value == null) {
        unsetRootIp();
      } else {
        setRootIp((String)value);
      }
      break;

    case RPC:
      if (value == null) {
        unsetRpc();
      } else {
        setRpc((String)value);
      }
      break;

    case ENDPOINT:
      if (value == null) {
        unsetEndpoint();
      } else {
        setEndpoint((String)value);
      }
      break;

    case DEST_ID:
      if (value == null) {
        unsetDestId();
      } else {
        setDestId((String)value);
      }
      break;

    case SQL_ID:
      if (value == null) {
        unsetSqlId();
      } else {
        setSqlId((String)value);
      }
      break;

    case EXCEP_TYPE:
      if (value == null) {
        unsetExcepType();
      } else {
        setExcepType((String)value);
      }
      break;

    case EXCEP_INFO:
      if (value == null) {
        unsetExcepInfo();
      } else {
        setExcepInfo((String)value);
      }
      break;

    case COUNT:
      if (value == null) {
        unsetCount();
      } else {
        setCount((Long)value);
      }
      break;

    case ERR_COUNT:
      if (value == null) {
        unsetErrCount();
      } else {
        setErrCount((Long)value);
      }
      break;

    case SUM_RT:
      if (value == null) {
        unsetSumRt();
      } else {
        setSumRt((Long)value);
      }
      break;

    case METRICS:
      if (value == null) {
        unsetMetrics();
      } else {
        // The cast to a list is not checked element by element because of type erasure, so a list
        // of the wrong element type is only caught when its elements are used.
        setMetrics((List<TMetric>)value);
      }
      break;

    case P_RPC:
      if (value == null) {
        unsetPRpc();
      } else {
        setPRpc((String)value);
      }
      break;

    case TAGS:
      if (value == null) {
        unsetTags();
      } else {
        setTags((List<TScenerioTagInfo>)value);
      }
      break;

    }
  }

  /**
   * Generic getter: numeric fields come back boxed, and an unset numeric field still yields its
   * stored number, usually 0, so use isSet to check presence.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TIMESTAMP:
      return getTimestamp();

    case RPC_TYPE:
      return getRpcType();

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
      return getCount();

    case ERR_COUNT:
      return getErrCount();

    case SUM_RT:
      return getSumRt();

    case METRICS:
      return getMetrics();

    case P_RPC:
      return getPRpc();

    case TAGS:
      return getTags();

    }
    // Reached only for a constant that no case above handles; a null field has already thrown
    // NullPointerException at the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here explicitly, unlike in getFieldValue and setFieldValue, where
    // the switch throws NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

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
    case METRICS:
      return isSetMetrics();
    case P_RPC:
      return isSetPRpc();
    case TAGS:
      return isSetTags();
    }
    // Reached only for a constant that no case above handles.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Handles calls typed as Object: null and objects of other types are unequal, and
    // PTSpanStatInfo instances go to the typed overload.
    if (that == null)
      return false;
    if (that instanceof PTSpanStatInfo)
      return this.equals((PTSpanStatInfo)that);
    return false;
  }

  /**
   * Compares fields one at a time in id order and returns false at the first difference, so one
   * differing field is enough.
   */
  public boolean equals(PTSpanStatInfo that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // For the five numeric fields both presence flags are fixed at true, so only the stored values
    // are compared and the isset bits play no part; an unset field holding 7 equals a set one
    // holding 7.
    boolean this_present_timestamp = true;
    boolean that_present_timestamp = true;
    if (this_present_timestamp || that_present_timestamp) {
      if (!(this_present_timestamp && that_present_timestamp))
        return false;
      if (this.timestamp != that.timestamp)
        return false;
    }

    boolean this_present_rpcType = true;
    boolean that_present_rpcType = true;
    if (this_present_rpcType || that_present_rpcType) {
      if (!(this_present_rpcType && that_present_rpcType))
        return false;
      if (this.rpcType != that.rpcType)
        return false;
    }

    // For reference fields, both absent counts as equal and exactly one absent counts as unequal.
    // Only when both are present are the values compared with equals.
    boolean this_present_pid = true && this.isSetPid();
    boolean that_present_pid = true && that.isSetPid();
    if (this_present_pid || that_present_pid) {
      if (!(this_present_pid && that_present_pid))
        return false;
      if (!this.pid.equals(that.pid))
        return false;
    }

    boolean this_present_serviceType = true && this.isSetServiceType();
    boolean that_present_serviceType = true && that.isSetServiceType();
    if (this_present_serviceType || that_present_serviceType) {
      if (!(this_present_serviceType && that_present_serviceType))
        return false;
      if (!this.serviceType.equals(that.serviceType))
        return false;
    }

    boolean this_present_ppid = true && this.isSetPpid();
    boolean that_present_ppid = true && that.isSetPpid();
    if (this_present_ppid || that_present_ppid) {
      if (!(this_present_ppid && that_present_ppid))
        return false;
      if (!this.ppid.equals(that.ppid))
        return false;
    }

    boolean this_present_rootIp = true && this.isSetRootIp();
    boolean that_present_rootIp = true && that.isSetRootIp();
    if (this_present_rootIp || that_present_rootIp) {
      if (!(this_present_rootIp && that_present_rootIp))
        return false;
      if (!this.rootIp.equals(that.rootIp))
        return false;
    }

    boolean this_present_rpc = true && this.isSetRpc();
    boolean that_present_rpc = true && that.isSetRpc();
    if (this_present_rpc || that_present_rpc) {
      if (!(this_present_rpc && that_present_rpc))
        return false;
      if (!this.rpc.equals(that.rpc))
        return false;
    }

    boolean this_present_endpoint = true && this.isSetEndpoint();
    boolean that_present_endpoint = true && that.isSetEndpoint();
    if (this_present_endpoint || that_present_endpoint) {
      if (!(this_present_endpoint && that_present_endpoint))
        return false;
      if (!this.endpoint.equals(that.endpoint))
        return false;
    }

    boolean this_present_destId = true && this.isSetDestId();
    boolean that_present_destId = true && that.isSetDestId();
    if (this_present_destId || that_present_destId) {
      if (!(this_present_destId && that_present_destId))
        return false;
      if (!this.destId.equals(that.destId))
        return false;
    }

    boolean this_present_sqlId = true && this.isSetSqlId();
    boolean that_present_sqlId = true && that.isSetSqlId();
    if (this_present_sqlId || that_present_sqlId) {
      if (!(this_present_sqlId && that_present_sqlId))
        return false;
      if (!this.sqlId.equals(that.sqlId))
        return false;
    }

    boolean this_present_excepType = true && this.isSetExcepType();
    boolean that_present_excepType = true && that.isSetExcepType();
    if (this_present_excepType || that_present_excepType) {
      if (!(this_present_excepType && that_present_excepType))
        return false;
      if (!this.excepType.equals(that.excepType))
        return false;
    }

    boolean this_present_excepInfo = true && this.isSetExcepInfo();
    boolean that_present_excepInfo = true && that.isSetExcepInfo();
    if (this_present_excepInfo || that_present_excepInfo) {
      if (!(this_present_excepInfo && that_present_excepInfo))
        return false;
      if (!this.excepInfo.equals(that.excepInfo))
        return false;
    }

    boolean this_present_count = true;
    boolean that_present_count = true;
    if (this_present_count || that_present_count) {
      if (!(this_present_count && that_present_count))
        return false;
      if (this.count != that.count)
        return false;
    }

    boolean this_present_errCount = true;
    boolean that_present_errCount = true;
    if (this_present_errCount || that_present_errCount) {
      if (!(this_present_errCount && that_present_errCount))
        return false;
      if (this.errCount != that.errCount)
        return false;
    }

    boolean this_present_sumRt = true;
    boolean that_present_sumRt = true;
    if (this_present_sumRt || that_present_sumRt) {
      if (!(this_present_sumRt && that_present_sumRt))
        return false;
      if (this.sumRt != that.sumRt)
        return false;
    }

    boolean this_present_metrics = true && this.isSetMetrics();
    boolean that_present_metrics = true && that.isSetMetrics();
    if (this_present_metrics || that_present_metrics) {
      if (!(this_present_metrics && that_present_metrics))
        return false;
      // List.equals compares element by element in order, so the same metrics in a different order
      // are unequal.
      if (!this.metrics.equals(that.metrics))
        return false;
    }

    boolean this_present_pRpc = true && this.isSetPRpc();
    boolean that_present_pRpc = true && that.isSetPRpc();
    if (this_present_pRpc || that_present_pRpc) {
      if (!(this_present_pRpc && that_present_pRpc))
        return false;
      if (!this.pRpc.equals(that.pRpc))
        return false;
    }

    boolean this_present_tags = true && this.isSetTags();
    boolean that_present_tags = true && that.isSetTags();
    if (this_present_tags || that_present_tags) {
      if (!(this_present_tags && that_present_tags))
        return false;
      // As with metrics, element order matters for tags.
      if (!this.tags.equals(that.tags))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order equals compares them, multiplying by 8191 at each step and
    // letting int overflow wrap.
    int hashCode = 1;

    // Numeric fields are folded in by value regardless of their isset bit, matching equals, which
    // also ignores those bits.
    hashCode = hashCode * 8191 + TBaseHelper.hashCode(timestamp);

    // An int field is added directly without a helper.
    hashCode = hashCode * 8191 + rpcType;

    // Each reference field first adds a marker: 131071 if present, 524287 if absent. For example,
    // an absent pid contributes only h*8191+524287. A pid of "a" contributes h*8191+131071, then
    // that result times 8191 plus 97, the hash of "a".
    hashCode = hashCode * 8191 + ((isSetPid()) ? 131071 : 524287);
    if (isSetPid())
      hashCode = hashCode * 8191 + pid.hashCode();

    hashCode = hashCode * 8191 + ((isSetServiceType()) ? 131071 : 524287);
    if (isSetServiceType())
      hashCode = hashCode * 8191 + serviceType.hashCode();

    hashCode = hashCode * 8191 + ((isSetPpid()) ? 131071 : 524287);
    if (isSetPpid())
      hashCode = hashCode * 8191 + ppid.hashCode();

    hashCode = hashCode * 8191 + ((isSetRootIp()) ? 131071 : 524287);
    if (isSetRootIp())
      hashCode = hashCode * 8191 + rootIp.hashCode();

    hashCode = hashCode * 8191 + ((isSetRpc()) ? 131071 : 524287);
    if (isSetRpc())
      hashCode = hashCode * 8191 + rpc.hashCode();

    hashCode = hashCode * 8191 + ((isSetEndpoint()) ? 131071 : 524287);
    if (isSetEndpoint())
      hashCode = hashCode * 8191 + endpoint.hashCode();

    hashCode = hashCode * 8191 + ((isSetDestId()) ? 131071 : 524287);
    if (isSetDestId())
      hashCode = hashCode * 8191 + destId.hashCode();

    hashCode = hashCode * 8191 + ((isSetSqlId()) ? 131071 : 524287);
    if (isSetSqlId())
      hashCode = hashCode * 8191 + sqlId.hashCode();

    hashCode = hashCode * 8191 + ((isSetExcepType()) ? 131071 : 524287);
    if (isSetExcepType())
      hashCode = hashCode * 8191 + excepType.hashCode();

    hashCode = hashCode * 8191 + ((isSetExcepInfo()) ? 131071 : 524287);
    if (isSetExcepInfo())
      hashCode = hashCode * 8191 + excepInfo.hashCode();

    hashCode = hashCode * 8191 + TBaseHelper.hashCode(count);

    hashCode = hashCode * 8191 + TBaseHelper.hashCode(errCount);

    hashCode = hashCode * 8191 + TBaseHelper.hashCode(sumRt);

    hashCode = hashCode * 8191 + ((isSetMetrics()) ? 131071 : 524287);
    // List hashing goes through List.hashCode, so it depends on each element's hashCode and on
    // element order.
    if (isSetMetrics())
      hashCode = hashCode * 8191 + metrics.hashCode();

    hashCode = hashCode * 8191 + ((isSetPRpc()) ? 131071 : 524287);
    if (isSetPRpc())
      hashCode = hashCode * 8191 + pRpc.hashCode();

    hashCode = hashCode * 8191 + ((isSetTags()) ? 131071 : 524287);
    if (isSetTags())
      hashCode = hashCode * 8191 + tags.hashCode();

    return hashCode;
  }

  /**
   * Orders by each field's presence and then its value, in id order. A null other throws
   * NullPointerException at the class check.
   */
  @Override
  public int compareTo(PTSpanStatInfo other) {
    // Handles subclasses, which the Comparable bound allows: instances of different classes are
    // ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PTSpanStatInfo typedOther = (PTSpanStatInfo)other;

    // Presence is compared first, and Boolean ordering puts false before true. For example, if
    // this has timestamp unset and other has it set, the result is -1, so the instance without the
    // field sorts first.
    lastComparison = Boolean.valueOf(isSetTimestamp()).compareTo(typedOther.isSetTimestamp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides have the field, since the presence check above has
    // already returned if they differ.
    if (isSetTimestamp()) {
      lastComparison = TBaseHelper.compareTo(this.timestamp, typedOther.timestamp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRpcType()).compareTo(typedOther.isSetRpcType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRpcType()) {
      lastComparison = TBaseHelper.compareTo(this.rpcType, typedOther.rpcType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    // For strings, presence is null versus non-null, and set values are then ordered by
    // TBaseHelper.compareTo.
    lastComparison = Boolean.valueOf(isSetPid()).compareTo(typedOther.isSetPid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPid()) {
      lastComparison = TBaseHelper.compareTo(this.pid, typedOther.pid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServiceType()).compareTo(typedOther.isSetServiceType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServiceType()) {
      lastComparison = TBaseHelper.compareTo(this.serviceType, typedOther.serviceType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPpid()).compareTo(typedOther.isSetPpid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPpid()) {
      lastComparison = TBaseHelper.compareTo(this.ppid, typedOther.ppid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRootIp()).compareTo(typedOther.isSetRootIp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRootIp()) {
      lastComparison = TBaseHelper.compareTo(this.rootIp, typedOther.rootIp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRpc()).compareTo(typedOther.isSetRpc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRpc()) {
      lastComparison = TBaseHelper.compareTo(this.rpc, typedOther.rpc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEndpoint()).compareTo(typedOther.isSetEndpoint());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndpoint()) {
      lastComparison = TBaseHelper.compareTo(this.endpoint, typedOther.endpoint);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDestId()).compareTo(typedOther.isSetDestId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDestId()) {
      lastComparison = TBaseHelper.compareTo(this.destId, typedOther.destId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSqlId()).compareTo(typedOther.isSetSqlId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSqlId()) {
      lastComparison = TBaseHelper.compareTo(this.sqlId, typedOther.sqlId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExcepType()).compareTo(typedOther.isSetExcepType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExcepType()) {
      lastComparison = TBaseHelper.compareTo(this.excepType, typedOther.excepType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExcepInfo()).compareTo(typedOther.isSetExcepInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExcepInfo()) {
      lastComparison = TBaseHelper.compareTo(this.excepInfo, typedOther.excepInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals and hashCode, ordering looks at the isset bits of the numeric fields, so two
    // instances that are equal can still compare nonzero if one has count set and the other has it
    // unset with the same value.
    lastComparison = Boolean.valueOf(isSetCount()).compareTo(typedOther.isSetCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCount()) {
      lastComparison = TBaseHelper.compareTo(this.count, typedOther.count);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetErrCount()).compareTo(typedOther.isSetErrCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetErrCount()) {
      lastComparison = TBaseHelper.compareTo(this.errCount, typedOther.errCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSumRt()).compareTo(typedOther.isSetSumRt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSumRt()) {
      lastComparison = TBaseHelper.compareTo(this.sumRt, typedOther.sumRt);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMetrics()).compareTo(typedOther.isSetMetrics());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMetrics()) {
      // List ordering is delegated to TBaseHelper.compareTo for lists, which compares element by
      // element.
      lastComparison = TBaseHelper.compareTo(this.metrics, typedOther.metrics);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPRpc()).compareTo(typedOther.isSetPRpc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPRpc()) {
      lastComparison = TBaseHelper.compareTo(this.pRpc, typedOther.pRpc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTags()).compareTo(typedOther.isSetTags());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTags()) {
      lastComparison = TBaseHelper.compareTo(this.tags, typedOther.tags);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field has the same presence and, where present, an equal value.
    return 0;
  }

  /**
   * Thin wrapper used by generic Thrift code; unknown ids yield null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Decodes into this existing instance. Fields missing from the input keep their current values,
   * so call clear first when reusing an object.
   */
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * Encodes with whichever scheme the protocol declares, so the bytes differ between standard
   * protocols and TTupleProtocol.
   */
  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field in id order, whether set or not; unset numbers show their stored value,
    // usually 0, and unset strings or lists show null.
    StringBuilder sb = new StringBuilder("PTSpanStatInfo(");
    boolean first = true;

    sb.append("timestamp:");
    sb.append(this.timestamp);
    first = false;
    // first is always false at this point, so the separator is written before every field after
    // timestamp, for example "PTSpanStatInfo(timestamp:0, rpcType:0, pid:null, ...)".
    if (!first) sb.append(", ");
    sb.append("rpcType:");
    sb.append(this.rpcType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("pid:");
    if (this.pid == null) {
      sb.append("null");
    } else {
      sb.append(this.pid);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("serviceType:");
    if (this.serviceType == null) {
      sb.append("null");
    } else {
      sb.append(this.serviceType);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ppid:");
    if (this.ppid == null) {
      sb.append("null");
    } else {
      sb.append(this.ppid);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("rootIp:");
    if (this.rootIp == null) {
      sb.append("null");
    } else {
      sb.append(this.rootIp);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("rpc:");
    if (this.rpc == null) {
      sb.append("null");
    } else {
      sb.append(this.rpc);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("endpoint:");
    if (this.endpoint == null) {
      sb.append("null");
    } else {
      sb.append(this.endpoint);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("destId:");
    if (this.destId == null) {
      sb.append("null");
    } else {
      sb.append(this.destId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("sqlId:");
    if (this.sqlId == null) {
      sb.append("null");
    } else {
      sb.append(this.sqlId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("excepType:");
    if (this.excepType == null) {
      sb.append("null");
    } else {
      sb.append(this.excepType);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("excepInfo:");
    if (this.excepInfo == null) {
      sb.append("null");
    } else {
      sb.append(this.excepInfo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("count:");
    sb.append(this.count);
    first = false;
    if (!first) sb.append(", ");
    sb.append("errCount:");
    sb.append(this.errCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("sumRt:");
    sb.append(this.sumRt);
    first = false;
    if (!first) sb.append(", ");
    sb.append("metrics:");
    if (this.metrics == null) {
      sb.append("null");
    } else {
      sb.append(this.metrics);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("pRpc:");
    if (this.pRpc == null) {
      sb.append("null");
    } else {
      sb.append(this.pRpc);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("tags:");
    if (this.tags == null) {
      sb.append("null");
    } else {
      sb.append(this.tags);
    }
    first = false;
    // Closes the text with a parenthesis to match the opening "PTSpanStatInfo(".
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is declared required, so there is nothing to check; the standard scheme still calls
   * this after every read and before every write.
   */
  public void validate() throws TException {
    // check for required fields
  }

  /**
   * Java serialization hook that writes the struct in Thrift compact encoding straight into the
   * object stream, wrapping any TException in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Reads the compact encoding written by writeObject; a TException becomes an IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      // Decoding goes through read, so the scheme is chosen just as it is for any other protocol.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a new scheme on every call; scheme() asks for one on each read or write.
   */
  private static class PTSpanStatInfoStandardSchemeFactory implements SchemeFactory {
    public PTSpanStatInfoStandardScheme getScheme() {
      return new PTSpanStatInfoStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each field is written with its id and type, so readers can skip ids
   * they do not know and fields can appear in any order.
   */
  private static class PTSpanStatInfoStandardScheme extends StandardScheme<PTSpanStatInfo> {

    /**
     * Loops over tagged fields until the STOP marker and stores each recognised one into struct.
     * Ids that are unknown, or known but with an unexpected type, are skipped rather than
     * rejected.
     */
    public void read(TProtocol iprot, PTSpanStatInfo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Returns the next field's header: its type and id.
        schemeField = iprot.readFieldBegin();
        // STOP marks the end of the struct; it is the only way out of this loop.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Dispatch is by numeric id, so the case labels must match the ids in the descriptors and
        // in _Fields.
        switch (schemeField.id) {
          case 1: // TIMESTAMP
            // Reads the value only when the wire type matches. For example, timestamp sent as I32
            // is skipped whole, and the field keeps its earlier state.
            if (schemeField.type == TType.I64) {
              struct.timestamp = iprot.readI64();
              struct.setTimestampIsSet(true);
            } else { 
              // Skips exactly one value of the given type, so the next readFieldBegin starts at
              // the following field.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // RPC_TYPE
            if (schemeField.type == TType.I32) {
              struct.rpcType = iprot.readI32();
              struct.setRpcTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PID
            if (schemeField.type == TType.STRING) {
              struct.pid = iprot.readString();
              // For string fields this call has no effect, since the assignment just above already
              // made the field non-null.
              struct.setPidIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SERVICE_TYPE
            if (schemeField.type == TType.STRING) {
              struct.serviceType = iprot.readString();
              struct.setServiceTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // PPID
            if (schemeField.type == TType.STRING) {
              struct.ppid = iprot.readString();
              struct.setPpidIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ROOT_IP
            if (schemeField.type == TType.STRING) {
              struct.rootIp = iprot.readString();
              struct.setRootIpIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // RPC
            if (schemeField.type == TType.STRING) {
              struct.rpc = iprot.readString();
              struct.setRpcIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // ENDPOINT
            if (schemeField.type == TType.STRING) {
              struct.endpoint = iprot.readString();
              struct.setEndpointIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // DEST_ID
            if (schemeField.type == TType.STRING) {
              struct.destId = iprot.readString();
              struct.setDestIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // SQL_ID
            if (schemeField.type == TType.STRING) {
              struct.sqlId = iprot.readString();
              struct.setSqlIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // EXCEP_TYPE
            if (schemeField.type == TType.STRING) {
              struct.excepType = iprot.readString();
              struct.setExcepTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // EXCEP_INFO
            if (schemeField.type == TType.STRING) {
              struct.excepInfo = iprot.readString();
              struct.setExcepInfoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // COUNT
            if (schemeField.type == TType.I64) {
              struct.count = iprot.readI64();
              struct.setCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // ERR_COUNT
            if (schemeField.type == TType.I64) {
              struct.errCount = iprot.readI64();
              struct.setErrCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // SUM_RT
            if (schemeField.type == TType.I64) {
              struct.sumRt = iprot.readI64();
              struct.setSumRtIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // METRICS
            if (schemeField.type == TType.LIST) {
              {
                // The list header gives the element count, used here as the initial capacity; the
                // list built here replaces any earlier metrics list.
                TList _list24 = iprot.readListBegin();
                struct.metrics = new ArrayList<TMetric>(_list24.size);
                TMetric _elem25;
                for (int _i26 = 0; _i26 < _list24.size; ++_i26)
                {
                  _elem25 = new TMetric();
                  // Each element decodes itself from the same protocol, consuming its own nested
                  // fields and STOP marker.
                  _elem25.read(iprot);
                  struct.metrics.add(_elem25);
                }
                // Must pair with readListBegin before the next field header is read.
                iprot.readListEnd();
              }
              struct.setMetricsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // P_RPC
            if (schemeField.type == TType.STRING) {
              struct.pRpc = iprot.readString();
              struct.setPRpcIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 29: // TAGS
            if (schemeField.type == TType.LIST) {
              {
                TList _list27 = iprot.readListBegin();
                // Replaces any earlier tags list with a new one sized from the header.
                struct.tags = new ArrayList<TScenerioTagInfo>(_list27.size);
                TScenerioTagInfo _elem28;
                for (int _i29 = 0; _i29 < _list27.size; ++_i29)
                {
                  _elem28 = new TScenerioTagInfo();
                  // Each tag decodes itself from the same protocol.
                  _elem28.read(iprot);
                  struct.tags.add(_elem28);
                }
                iprot.readListEnd();
              }
              struct.setTagsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // An id with no case here is skipped by its wire type, which lets data with extra fields
          // still be read.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, skipped or read, to keep the protocol's field framing
        // balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    /**
     * Writes the header, then the fields in id order, then STOP.
     */
    public void write(TProtocol oprot, PTSpanStatInfo struct) throws TException {
      // Runs the empty required-field check before anything is written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The five numeric fields are always written, whatever their isset bit, so after a round
      // trip through this scheme all five read back as set. For example, a new instance comes back
      // with timestamp set to 0.
      oprot.writeFieldBegin(TIMESTAMP_FIELD_DESC);
      oprot.writeI64(struct.timestamp);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(RPC_TYPE_FIELD_DESC);
      oprot.writeI32(struct.rpcType);
      oprot.writeFieldEnd();
      // Null strings and lists are left out entirely, so on reading they stay at whatever the
      // target already held.
      if (struct.pid != null) {
        oprot.writeFieldBegin(PID_FIELD_DESC);
        oprot.writeString(struct.pid);
        oprot.writeFieldEnd();
      }
      if (struct.serviceType != null) {
        oprot.writeFieldBegin(SERVICE_TYPE_FIELD_DESC);
        oprot.writeString(struct.serviceType);
        oprot.writeFieldEnd();
      }
      if (struct.ppid != null) {
        oprot.writeFieldBegin(PPID_FIELD_DESC);
        oprot.writeString(struct.ppid);
        oprot.writeFieldEnd();
      }
      if (struct.rootIp != null) {
        oprot.writeFieldBegin(ROOT_IP_FIELD_DESC);
        oprot.writeString(struct.rootIp);
        oprot.writeFieldEnd();
      }
      if (struct.rpc != null) {
        oprot.writeFieldBegin(RPC_FIELD_DESC);
        oprot.writeString(struct.rpc);
        oprot.writeFieldEnd();
      }
      if (struct.endpoint != null) {
        oprot.writeFieldBegin(ENDPOINT_FIELD_DESC);
        oprot.writeString(struct.endpoint);
        oprot.writeFieldEnd();
      }
      if (struct.destId != null) {
        oprot.writeFieldBegin(DEST_ID_FIELD_DESC);
        oprot.writeString(struct.destId);
        oprot.writeFieldEnd();
      }
      if (struct.sqlId != null) {
        oprot.writeFieldBegin(SQL_ID_FIELD_DESC);
        oprot.writeString(struct.sqlId);
        oprot.writeFieldEnd();
      }
      if (struct.excepType != null) {
        oprot.writeFieldBegin(EXCEP_TYPE_FIELD_DESC);
        oprot.writeString(struct.excepType);
        oprot.writeFieldEnd();
      }
      if (struct.excepInfo != null) {
        oprot.writeFieldBegin(EXCEP_INFO_FIELD_DESC);
        oprot.writeString(struct.excepInfo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(COUNT_FIELD_DESC);
      oprot.writeI64(struct.count);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ERR_COUNT_FIELD_DESC);
      oprot.writeI64(struct.errCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SUM_RT_FIELD_DESC);
      oprot.writeI64(struct.sumRt);
      oprot.writeFieldEnd();
      if (struct.metrics != null) {
        oprot.writeFieldBegin(METRICS_FIELD_DESC);
        {
          // The list header carries the element type STRUCT and the element count; the reader
          // relies on this count to know how many elements to decode.
          oprot.writeListBegin(new TList(TType.STRUCT, struct.metrics.size()));
          for (TMetric _iter30 : struct.metrics)
          {
            _iter30.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.pRpc != null) {
        oprot.writeFieldBegin(P_RPC_FIELD_DESC);
        oprot.writeString(struct.pRpc);
        oprot.writeFieldEnd();
      }
      if (struct.tags != null) {
        oprot.writeFieldBegin(TAGS_FIELD_DESC);
        {
          // Same list framing as for metrics: a STRUCT element type and the size, followed by the
          // elements.
          oprot.writeListBegin(new TList(TType.STRUCT, struct.tags.size()));
          for (TScenerioTagInfo _iter31 : struct.tags)
          {
            _iter31.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The STOP marker that ends the reader's loop; without it a standard reader would run past
      // the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme on every call.
   */
  private static class PTSpanStatInfoTupleSchemeFactory implements SchemeFactory {
    public PTSpanStatInfoTupleScheme getScheme() {
      return new PTSpanStatInfoTupleScheme();
    }
  }

  /**
   * Compact positional encoding with no field ids or types, so writer and reader must agree on
   * field order and bit positions exactly.
   */
  private static class PTSpanStatInfoTupleScheme extends TupleScheme<PTSpanStatInfo> {

    @Override
    public void write(TProtocol prot, PTSpanStatInfo struct) throws TException {
      // The cast throws ClassCastException if a protocol that is not a TTupleProtocol declares
      // this scheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field i in declaration order, 0 for timestamp up to 17 for tags. Unlike the
      // standard scheme, an unset numeric field is not sent here.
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
      if (struct.isSetMetrics()) {
        optionals.set(15);
      }
      if (struct.isSetPRpc()) {
        optionals.set(16);
      }
      if (struct.isSetTags()) {
        optionals.set(17);
      }
      // Writes exactly 18 presence bits, one for each field; the reader must ask for the same
      // count.
      oprot.writeBitSet(optionals, 18);
      // Values follow in the same order as the bits and only for set fields. For example, with
      // only rpcType and pid set, the stream is the bitmap, then an I32, then a string.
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
        oprot.writeI64(struct.count);
      }
      if (struct.isSetErrCount()) {
        oprot.writeI64(struct.errCount);
      }
      if (struct.isSetSumRt()) {
        oprot.writeI64(struct.sumRt);
      }
      if (struct.isSetMetrics()) {
        {
          // A list is written as its size followed by the elements, with no element type, because
          // the reader already knows each list's element type.
          oprot.writeI32(struct.metrics.size());
          for (TMetric _iter32 : struct.metrics)
          {
            _iter32.write(oprot);
          }
        }
      }
      if (struct.isSetPRpc()) {
        oprot.writeString(struct.pRpc);
      }
      if (struct.isSetTags()) {
        {
          oprot.writeI32(struct.tags.size());
          for (TScenerioTagInfo _iter33 : struct.tags)
          {
            _iter33.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, PTSpanStatInfo struct) throws TException {
      // Same cast requirement as in write.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 18-bit presence map and then only the values it marks, in the same order write
      // used; a mismatch in order would misalign every value that follows.
      BitSet incoming = iprot.readBitSet(18);
      // A clear bit leaves the field as it was in struct, so fields absent from the input keep
      // their earlier values.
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
        struct.count = iprot.readI64();
        struct.setCountIsSet(true);
      }
      if (incoming.get(13)) {
        struct.errCount = iprot.readI64();
        struct.setErrCountIsSet(true);
      }
      if (incoming.get(14)) {
        struct.sumRt = iprot.readI64();
        struct.setSumRtIsSet(true);
      }
      if (incoming.get(15)) {
        {
          // There is no list header in this encoding, so a TList is built here from the size
          // alone, with STRUCT as the element type.
          TList _list34 = new TList(TType.STRUCT, iprot.readI32());
          struct.metrics = new ArrayList<TMetric>(_list34.size);
          TMetric _elem35;
          for (int _i36 = 0; _i36 < _list34.size; ++_i36)
          {
            _elem35 = new TMetric();
            _elem35.read(iprot);
            struct.metrics.add(_elem35);
          }
        }
        // No effect, since the list assigned above is already non-null.
        struct.setMetricsIsSet(true);
      }
      if (incoming.get(16)) {
        struct.pRpc = iprot.readString();
        struct.setPRpcIsSet(true);
      }
      if (incoming.get(17)) {
        {
          // Same size-only framing as for metrics.
          TList _list37 = new TList(TType.STRUCT, iprot.readI32());
          struct.tags = new ArrayList<TScenerioTagInfo>(_list37.size);
          TScenerioTagInfo _elem38;
          for (int _i39 = 0; _i39 < _list37.size; ++_i39)
          {
            _elem38 = new TScenerioTagInfo();
            _elem38.read(iprot);
            struct.tags.add(_elem38);
          }
        }
        struct.setTagsIsSet(true);
      }
    }
  }

  /**
   * Protocols that report StandardScheme get the field-tagged codec; any other scheme class gets
   * the tuple codec, which then requires a TTupleProtocol.
   */
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
