/*
 * Holds one span record as a Thrift struct of fifteen fields and converts it to and from Thrift
 * protocols. Object fields count as set when non-null, while timestamp, rpcType, elapsed and
 * resultCode each keep a set bit in one shared byte that setters, readers and the copy constructor
 * must keep in step with the value. Reading and writing go through scheme(), which picks either
 * the field-tagged standard scheme or the compact tuple scheme from the protocol's scheme class.
 * Java serialization reuses the same write and read path through a compact protocol. equals,
 * hashCode and compareTo walk the fields in field-id order.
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
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Thrift struct with generic field access through _Fields, deep copying, ordering by field values,
 * and Java serialization routed through the compact protocol.
 */
public class TSpanV3 implements TBase<TSpanV3, TSpanV3._Fields>, java.io.Serializable, Cloneable, Comparable<TSpanV3> {
  /**
   * Struct descriptor handed to writeStructBegin by the standard scheme's writer.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TSpanV3");

  /**
   * Each descriptor pairs a field name with its wire type and id. The ids run 1 to 10, then 15,
   * 20, 25, 26 and 27, and must match both _Fields.findByThriftId and the case labels in the
   * standard scheme's read switch; otherwise a written field is skipped as unknown on read.
   */
  private static final TField LICENSE_KEY_FIELD_DESC = new TField("licenseKey", TType.STRING, (short)1);
  private static final TField APP_ID_FIELD_DESC = new TField("appId", TType.STRING, (short)2);
  private static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp", TType.I64, (short)3);
  private static final TField TRACE_ID_FIELD_DESC = new TField("traceId", TType.STRING, (short)4);
  private static final TField RPC_ID_FIELD_DESC = new TField("rpcId", TType.STRING, (short)5);
  private static final TField RPC_TYPE_FIELD_DESC = new TField("rpcType", TType.I32, (short)6);
  private static final TField SERVICE_NAME_FIELD_DESC = new TField("serviceName", TType.STRING, (short)7);
  private static final TField API_ID_FIELD_DESC = new TField("apiId", TType.STRING, (short)8);
  private static final TField ELAPSED_FIELD_DESC = new TField("elapsed", TType.I32, (short)9);
  private static final TField RESULT_CODE_FIELD_DESC = new TField("resultCode", TType.I32, (short)10);
  private static final TField TAGS_FIELD_DESC = new TField("tags", TType.LIST, (short)15);
  private static final TField SPAN_EVENTS_FIELD_DESC = new TField("spanEvents", TType.LIST, (short)20);
  private static final TField SQL_IDS_FIELD_DESC = new TField("sqlIds", TType.SET, (short)25);
  private static final TField EXCEP_IDS_FIELD_DESC = new TField("excepIds", TType.SET, (short)26);
  private static final TField INDEXES_FIELD_DESC = new TField("indexes", TType.LIST, (short)27);

  /**
   * One factory per encoding. scheme() picks between them on every read or write, and each
   * getScheme() call builds a new scheme object.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new TSpanV3StandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new TSpanV3TupleSchemeFactory();

  /**
   * Object-typed fields have no separate flag: each is considered set exactly when it is non-null.
   */
  private String licenseKey;
  private String appId;
  /**
   * timestamp, rpcType, elapsed and resultCode are primitives and cannot be null, so whether they
   * hold a value is tracked by bits in __isset_bitfield.
   */
  private long timestamp;
  private String traceId;
  private String rpcId;
  private int rpcType;
  private String serviceName;
  private String apiId;
  private int elapsed;
  private int resultCode;
  private List<Tag> tags;
  private List<TSpanEventV3> spanEvents;
  private Set<String> sqlIds;
  private Set<String> excepIds;
  private List<Index> indexes;
  /**
   * Bit positions inside __isset_bitfield. The accessors below use the literals 0 to 3, which must
   * stay equal to these constants.
   */
  private static final int __TIMESTAMP_ISSET_ID = 0;
  private static final int __RPCTYPE_ISSET_ID = 1;
  private static final int __ELAPSED_ISSET_ID = 2;
  private static final int __RESULTCODE_ISSET_ID = 3;
  /**
   * Byte that holds the four primitive set bits; only bits 0 to 3 are touched.
   */
  private byte __isset_bitfield = 0;
  /**
   * Names the same four fields that metaDataMap marks OPTIONAL; the standard scheme writes each of
   * them only when it is set.
   */
  private static final _Fields[] optionals = { TSpanV3._Fields.SERVICE_NAME, TSpanV3._Fields.ELAPSED, TSpanV3._Fields.TAGS, TSpanV3._Fields.SPAN_EVENTS };
  /**
   * Field-to-metadata map, built in the static block and wrapped unmodifiable there.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  /**
   * Leaves every object field null, every primitive zero and every set bit clear. elapsed is
   * assigned 0 without marking it set, so a new instance reports isSetElapsed() false.
   */
  public TSpanV3() {
    this.elapsed = 0;
  }

  /**
   * Sets every non-optional field and marks the three primitives among them as set; serviceName,
   * elapsed, tags and spanEvents stay unset. The collection arguments are stored as given, so
   * later changes made by the caller show through this object.
   */
  public TSpanV3(String licenseKey, String appId, long timestamp, String traceId, String rpcId, int rpcType, String apiId, int resultCode, Set<String> sqlIds, Set<String> excepIds, List<Index> indexes) {
    this();
    this.licenseKey = licenseKey;
    this.appId = appId;
    this.timestamp = timestamp;
    setTimestampIsSet(true);
    this.traceId = traceId;
    this.rpcId = rpcId;
    this.rpcType = rpcType;
    setRpcTypeIsSet(true);
    this.apiId = apiId;
    this.resultCode = resultCode;
    setResultCodeIsSet(true);
    this.sqlIds = sqlIds;
    this.excepIds = excepIds;
    this.indexes = indexes;
  }

  /**
   * Copies the set bits first, so the primitive fields copied below keep their set state without
   * per-field checks. Strings are shared because they are immutable. tags, spanEvents and indexes
   * get new lists filled with per-element copies, and the two string sets get new HashSets of the
   * same strings. Fields that are null in other stay null here.
   */
  public TSpanV3(TSpanV3 other) {
    this.__isset_bitfield = other.__isset_bitfield;
    if (other.isSetLicenseKey()) {
      this.licenseKey = other.licenseKey;
    }
    if (other.isSetAppId()) {
      this.appId = other.appId;
    }
    this.timestamp = other.timestamp;
    if (other.isSetTraceId()) {
      this.traceId = other.traceId;
    }
    if (other.isSetRpcId()) {
      this.rpcId = other.rpcId;
    }
    this.rpcType = other.rpcType;
    if (other.isSetServiceName()) {
      this.serviceName = other.serviceName;
    }
    if (other.isSetApiId()) {
      this.apiId = other.apiId;
    }
    this.elapsed = other.elapsed;
    this.resultCode = other.resultCode;
    if (other.isSetTags()) {
      // Sized to the source list; each Tag is copied through its own copy constructor, so the new
      // list holds no element of the original.
      List<Tag> __this__tags = new ArrayList(other.tags.size());
      for (Tag other_element : other.tags) {
        __this__tags.add(new Tag(other_element));
      }
      this.tags = __this__tags;
    }
    if (other.isSetSpanEvents()) {
      List<TSpanEventV3> __this__spanEvents = new ArrayList(other.spanEvents.size());
      for (TSpanEventV3 other_element : other.spanEvents) {
        __this__spanEvents.add(new TSpanEventV3(other_element));
      }
      this.spanEvents = __this__spanEvents;
    }
    if (other.isSetSqlIds()) {
      // The HashSet copy constructor copies the string references; immutable strings need no
      // deeper copy.
      Set<String> __this__sqlIds = new HashSet(other.sqlIds);
      this.sqlIds = __this__sqlIds;
    }
    if (other.isSetExcepIds()) {
      Set<String> __this__excepIds = new HashSet(other.excepIds);
      this.excepIds = __this__excepIds;
    }
    if (other.isSetIndexes()) {
      List<Index> __this__indexes = new ArrayList(other.indexes.size());
      for (Index other_element : other.indexes) {
        __this__indexes.add(new Index(other_element));
      }
      this.indexes = __this__indexes;
    }
  }

  /**
   * Goes through the copy constructor, so the copy's lists and sets are new collections rather
   * than ones shared with this instance.
   */
  public TSpanV3 deepCopy() {
    return new TSpanV3(this);
  }

  /**
   * Returns every field to its constructor default. Object fields become null, and timestamp,
   * rpcType and resultCode lose both their set bits and their values.
   */
  public void clear() {
    this.licenseKey = null;
    this.appId = null;
    setTimestampIsSet(false);
    this.timestamp = 0L;
    this.traceId = null;
    this.rpcId = null;
    setRpcTypeIsSet(false);
    this.rpcType = 0;
    this.serviceName = null;
    this.apiId = null;
    this.elapsed = 0;
    setResultCodeIsSet(false);
    this.resultCode = 0;
    this.tags = null;
    this.spanEvents = null;
    this.sqlIds = null;
    this.excepIds = null;
    this.indexes = null;
  }

  public String getLicenseKey() {
    return this.licenseKey;
  }

  /**
   * Passing null here unsets the field, because whether an object field is set is derived from
   * null.
   */
  public void setLicenseKey(String licenseKey) {
    this.licenseKey = licenseKey;
  }

  public void unsetLicenseKey() {
    this.licenseKey = null;
  }

  public boolean isSetLicenseKey() {
    return this.licenseKey != null;
  }

  /**
   * Only false has any effect, and it nulls the field. true does nothing because a non-null value
   * is what marks the field set, so readers assign the value before calling this.
   */
  public void setLicenseKeyIsSet(boolean value) {
    if (!value) {
      this.licenseKey = null;
    }
  }

  public String getAppId() {
    return this.appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public void unsetAppId() {
    this.appId = null;
  }

  public boolean isSetAppId() {
    return this.appId != null;
  }

  public void setAppIdIsSet(boolean value) {
    if (!value) {
      this.appId = null;
    }
  }

  public long getTimestamp() {
    return this.timestamp;
  }

  /**
   * Stores the value and raises bit 0, so isSetTimestamp() and the tuple scheme both see the field
   * as present.
   */
  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    setTimestampIsSet(true);
  }

  /**
   * Clears only the set bit; the old value stays in the field and getTimestamp() still returns it.
   * The standard writer, equals and hashCode use the value whatever this bit says.
   */
  public void unsetTimestamp() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
  }

  public boolean isSetTimestamp() {
    return EncodingUtils.testBit(this.__isset_bitfield, 0);
  }

  /**
   * EncodingUtils.setBit returns a new byte with the given bit raised or cleared, and that byte
   * must be stored back. For example, a byte of 0b0100 with bit 0 raised becomes 0b0101.
   */
  public void setTimestampIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
  }

  public String getTraceId() {
    return this.traceId;
  }

  public void setTraceId(String traceId) {
    this.traceId = traceId;
  }

  public void unsetTraceId() {
    this.traceId = null;
  }

  public boolean isSetTraceId() {
    return this.traceId != null;
  }

  public void setTraceIdIsSet(boolean value) {
    if (!value) {
      this.traceId = null;
    }
  }

  public String getRpcId() {
    return this.rpcId;
  }

  public void setRpcId(String rpcId) {
    this.rpcId = rpcId;
  }

  public void unsetRpcId() {
    this.rpcId = null;
  }

  public boolean isSetRpcId() {
    return this.rpcId != null;
  }

  public void setRpcIdIsSet(boolean value) {
    if (!value) {
      this.rpcId = null;
    }
  }

  public int getRpcType() {
    return this.rpcType;
  }

  /**
   * Stores the value and raises bit 1.
   */
  public void setRpcType(int rpcType) {
    this.rpcType = rpcType;
    setRpcTypeIsSet(true);
  }

  /**
   * Uses the same pattern as timestamp, with bit 1. The stored value is kept, and the standard
   * writer still sends it.
   */
  public void unsetRpcType() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 1);
  }

  public boolean isSetRpcType() {
    return EncodingUtils.testBit(this.__isset_bitfield, 1);
  }

  public void setRpcTypeIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, value);
  }

  public String getServiceName() {
    return this.serviceName;
  }

  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  public void unsetServiceName() {
    this.serviceName = null;
  }

  public boolean isSetServiceName() {
    return this.serviceName != null;
  }

  public void setServiceNameIsSet(boolean value) {
    if (!value) {
      this.serviceName = null;
    }
  }

  public String getApiId() {
    return this.apiId;
  }

  public void setApiId(String apiId) {
    this.apiId = apiId;
  }

  public void unsetApiId() {
    this.apiId = null;
  }

  public boolean isSetApiId() {
    return this.apiId != null;
  }

  public void setApiIdIsSet(boolean value) {
    if (!value) {
      this.apiId = null;
    }
  }

  public int getElapsed() {
    return this.elapsed;
  }

  /**
   * Stores the value and raises bit 2. Without that bit the standard writer would omit elapsed
   * entirely.
   */
  public void setElapsed(int elapsed) {
    this.elapsed = elapsed;
    setElapsedIsSet(true);
  }

  /**
   * Clears bit 2. Unlike the other primitives, the standard writer, equals and hashCode all honour
   * this bit, so an unset elapsed is omitted from output and ignored in comparisons.
   */
  public void unsetElapsed() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 2);
  }

  public boolean isSetElapsed() {
    return EncodingUtils.testBit(this.__isset_bitfield, 2);
  }

  public void setElapsedIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, value);
  }

  public int getResultCode() {
    return this.resultCode;
  }

  public void setResultCode(int resultCode) {
    this.resultCode = resultCode;
    setResultCodeIsSet(true);
  }

  /**
   * Clears bit 3. As with timestamp, the standard writer and equals ignore this bit and use the
   * stored value.
   */
  public void unsetResultCode() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 3);
  }

  public boolean isSetResultCode() {
    return EncodingUtils.testBit(this.__isset_bitfield, 3);
  }

  public void setResultCodeIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 3, value);
  }

  /**
   * Reports 0 for a null list, so size alone cannot tell an absent list from an empty one; use
   * isSetTags() for that.
   */
  public int getTagsSize() {
    return this.tags == null ? 0 : this.tags.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is absent, so callers must check before
   * iterating.
   */
  public Iterator<Tag> getTagsIterator() {
    return this.tags == null ? null : this.tags.iterator();
  }

  /**
   * Creates an ArrayList on first use, which also makes isSetTags() true. If the list came from
   * setTags, the element is added to the caller's own list object.
   */
  public void addToTags(Tag elem) {
    if (this.tags == null) {
      this.tags = new ArrayList();
    }
    this.tags.add(elem);
  }

  /**
   * Returns the stored list itself, so changes through it alter this struct.
   */
  public List<Tag> getTags() {
    return this.tags;
  }

  public void setTags(List<Tag> tags) {
    this.tags = tags;
  }

  public void unsetTags() {
    this.tags = null;
  }

  public boolean isSetTags() {
    return this.tags != null;
  }

  public void setTagsIsSet(boolean value) {
    if (!value) {
      this.tags = null;
    }
  }

  public int getSpanEventsSize() {
    return this.spanEvents == null ? 0 : this.spanEvents.size();
  }

  public Iterator<TSpanEventV3> getSpanEventsIterator() {
    return this.spanEvents == null ? null : this.spanEvents.iterator();
  }

  /**
   * Works like addToTags: the first call creates the list and marks spanEvents as set.
   */
  public void addToSpanEvents(TSpanEventV3 elem) {
    if (this.spanEvents == null) {
      this.spanEvents = new ArrayList();
    }
    this.spanEvents.add(elem);
  }

  public List<TSpanEventV3> getSpanEvents() {
    return this.spanEvents;
  }

  public void setSpanEvents(List<TSpanEventV3> spanEvents) {
    this.spanEvents = spanEvents;
  }

  public void unsetSpanEvents() {
    this.spanEvents = null;
  }

  public boolean isSetSpanEvents() {
    return this.spanEvents != null;
  }

  public void setSpanEventsIsSet(boolean value) {
    if (!value) {
      this.spanEvents = null;
    }
  }

  public int getSqlIdsSize() {
    return this.sqlIds == null ? 0 : this.sqlIds.size();
  }

  public Iterator<String> getSqlIdsIterator() {
    return this.sqlIds == null ? null : this.sqlIds.iterator();
  }

  /**
   * On first use it creates a HashSet, so adding a string that is already present leaves the set
   * unchanged, and iteration order need not follow insertion order.
   */
  public void addToSqlIds(String elem) {
    if (this.sqlIds == null) {
      this.sqlIds = new HashSet();
    }
    this.sqlIds.add(elem);
  }

  public Set<String> getSqlIds() {
    return this.sqlIds;
  }

  public void setSqlIds(Set<String> sqlIds) {
    this.sqlIds = sqlIds;
  }

  public void unsetSqlIds() {
    this.sqlIds = null;
  }

  public boolean isSetSqlIds() {
    return this.sqlIds != null;
  }

  public void setSqlIdsIsSet(boolean value) {
    if (!value) {
      this.sqlIds = null;
    }
  }

  public int getExcepIdsSize() {
    return this.excepIds == null ? 0 : this.excepIds.size();
  }

  public Iterator<String> getExcepIdsIterator() {
    return this.excepIds == null ? null : this.excepIds.iterator();
  }

  public void addToExcepIds(String elem) {
    if (this.excepIds == null) {
      this.excepIds = new HashSet();
    }
    this.excepIds.add(elem);
  }

  public Set<String> getExcepIds() {
    return this.excepIds;
  }

  public void setExcepIds(Set<String> excepIds) {
    this.excepIds = excepIds;
  }

  public void unsetExcepIds() {
    this.excepIds = null;
  }

  public boolean isSetExcepIds() {
    return this.excepIds != null;
  }

  public void setExcepIdsIsSet(boolean value) {
    if (!value) {
      this.excepIds = null;
    }
  }

  public int getIndexesSize() {
    return this.indexes == null ? 0 : this.indexes.size();
  }

  public Iterator<Index> getIndexesIterator() {
    return this.indexes == null ? null : this.indexes.iterator();
  }

  /**
   * Creates the list on first use; elements are kept in insertion order and duplicates are
   * allowed.
   */
  public void addToIndexes(Index elem) {
    if (this.indexes == null) {
      this.indexes = new ArrayList();
    }
    this.indexes.add(elem);
  }

  public List<Index> getIndexes() {
    return this.indexes;
  }

  public void setIndexes(List<Index> indexes) {
    this.indexes = indexes;
  }

  public void unsetIndexes() {
    this.indexes = null;
  }

  public boolean isSetIndexes() {
    return this.indexes != null;
  }

  public void setIndexesIsSet(boolean value) {
    if (!value) {
      this.indexes = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to the
   * field's type, so a wrong type fails with ClassCastException, for example TIMESTAMP given an
   * Integer rather than a Long. Primitive cases also raise the field's set bit. A null field
   * argument makes the enum switch throw NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case LICENSE_KEY:
        if (value == null) {
          unsetLicenseKey();
        } else {
          setLicenseKey((String)value);
        }
        break;
      case APP_ID:
        if (value == null) {
          unsetAppId();
        } else {
          setAppId((String)value);
        }
        break;
      case TIMESTAMP:
        if (value == null) {
          unsetTimestamp();
        } else {
          setTimestamp(((Long)value).longValue());
        }
        break;
      case TRACE_ID:
        if (value == null) {
          unsetTraceId();
        } else {
          setTraceId((String)value);
        }
        break;
      case RPC_ID:
        if (value == null) {
          unsetRpcId();
        } else {
          setRpcId((String)value);
        }
        break;
      case RPC_TYPE:
        if (value == null) {
          unsetRpcType();
        } else {
          setRpcType(((Integer)value).intValue());
        }
        break;
      case SERVICE_NAME:
        if (value == null) {
          unsetServiceName();
        } else {
          setServiceName((String)value);
        }
        break;
      case API_ID:
        if (value == null) {
          unsetApiId();
        } else {
          setApiId((String)value);
        }
        break;
      case ELAPSED:
        if (value == null) {
          unsetElapsed();
        } else {
          setElapsed(((Integer)value).intValue());
        }
        break;
      case RESULT_CODE:
        if (value == null) {
          unsetResultCode();
        } else {
          setResultCode(((Integer)value).intValue());
        }
        break;
      case TAGS:
        if (value == null) {
          unsetTags();
        } else {
          setTags((List<Tag>)value);
        }
        break;
      case SPAN_EVENTS:
        if (value == null) {
          unsetSpanEvents();
        } else {
          setSpanEvents((List<TSpanEventV3>)value);
        }
        break;
      case SQL_IDS:
        if (value == null) {
          unsetSqlIds();
        } else {
          setSqlIds((Set<String>)value);
        }
        break;
      case EXCEP_IDS:
        if (value == null) {
          unsetExcepIds();
        } else {
          setExcepIds((Set<String>)value);
        }
        break;
      case INDEXES:
        if (value == null) {
          unsetIndexes();
        } else {
          setIndexes((List<Index>)value);
        }
        break;
    }

  }

  /**
   * Returns the current value even when the field is unset. Primitives come back boxed: a Long for
   * TIMESTAMP and an Integer for the other three. The trailing throw is reached only for a
   * constant the switch does not list.
   */
  public Object getFieldValue(_Fields field)
  {
    switch (field) {
      case LICENSE_KEY:
        return getLicenseKey();
      case APP_ID:
        return getAppId();
      case TIMESTAMP:
        return Long.valueOf(getTimestamp());
      case TRACE_ID:
        return getTraceId();
      case RPC_ID:
        return getRpcId();
      case RPC_TYPE:
        return Integer.valueOf(getRpcType());
      case SERVICE_NAME:
        return getServiceName();
      case API_ID:
        return getApiId();
      case ELAPSED:
        return Integer.valueOf(getElapsed());
      case RESULT_CODE:
        return Integer.valueOf(getResultCode());
      case TAGS:
        return getTags();
      case SPAN_EVENTS:
        return getSpanEvents();
      case SQL_IDS:
        return getSqlIds();
      case EXCEP_IDS:
        return getExcepIds();
      case INDEXES:
        return getIndexes();
    }
    throw new IllegalStateException();
  }

  /**
   * Rejects a null field with IllegalArgumentException before the switch; every listed constant
   * delegates to its own isSet method.
   */
  public boolean isSet(_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case LICENSE_KEY:
        return isSetLicenseKey();
      case APP_ID:
        return isSetAppId();
      case TIMESTAMP:
        return isSetTimestamp();
      case TRACE_ID:
        return isSetTraceId();
      case RPC_ID:
        return isSetRpcId();
      case RPC_TYPE:
        return isSetRpcType();
      case SERVICE_NAME:
        return isSetServiceName();
      case API_ID:
        return isSetApiId();
      case ELAPSED:
        return isSetElapsed();
      case RESULT_CODE:
        return isSetResultCode();
      case TAGS:
        return isSetTags();
      case SPAN_EVENTS:
        return isSetSpanEvents();
      case SQL_IDS:
        return isSetSqlIds();
      case EXCEP_IDS:
        return isSetExcepIds();
      case INDEXES:
        return isSetIndexes();
    }
    throw new IllegalStateException();
  }

  /**
   * Only a TSpanV3 instance can be equal to this one; any other object, and null, gives false.
   */
  public boolean equals(Object that)
  {
    if (that == null) {
      return false;
    }
    if ((that instanceof TSpanV3)) {
      return equals((TSpanV3)that);
    }
    return false;
  }

  /**
   * For each field, a field set on one side but not the other makes the objects unequal; when both
   * sides are set, the values decide. Lists compare element by element in order, while sets
   * compare regardless of order.
   */
  public boolean equals(TSpanV3 that) {
    if (that == null) {
      return false;
    }

    if (this == that) {
      return true;
    }

    boolean this_present_licenseKey = isSetLicenseKey();
    boolean that_present_licenseKey = that.isSetLicenseKey();
    if ((this_present_licenseKey) || (that_present_licenseKey)) {
      if ((!this_present_licenseKey) || (!that_present_licenseKey))
        return false;
      if (!this.licenseKey.equals(that.licenseKey)) {
        return false;
      }
    }

    boolean this_present_appId = isSetAppId();
    boolean that_present_appId = that.isSetAppId();
    if ((this_present_appId) || (that_present_appId)) {
      if ((!this_present_appId) || (!that_present_appId))
        return false;
      if (!this.appId.equals(that.appId)) {
        return false;
      }
    }

    // Presence is fixed to true, so equality depends only on the raw timestamp values, whatever
    // the set bits say. The same holds for rpcType and resultCode below.
    boolean this_present_timestamp = true;
    boolean that_present_timestamp = true;
    if ((this_present_timestamp) || (that_present_timestamp)) {
      if ((!this_present_timestamp) || (!that_present_timestamp))
        return false;
      if (this.timestamp != that.timestamp) {
        return false;
      }
    }

    boolean this_present_traceId = isSetTraceId();
    boolean that_present_traceId = that.isSetTraceId();
    if ((this_present_traceId) || (that_present_traceId)) {
      if ((!this_present_traceId) || (!that_present_traceId))
        return false;
      if (!this.traceId.equals(that.traceId)) {
        return false;
      }
    }

    boolean this_present_rpcId = isSetRpcId();
    boolean that_present_rpcId = that.isSetRpcId();
    if ((this_present_rpcId) || (that_present_rpcId)) {
      if ((!this_present_rpcId) || (!that_present_rpcId))
        return false;
      if (!this.rpcId.equals(that.rpcId)) {
        return false;
      }
    }

    boolean this_present_rpcType = true;
    boolean that_present_rpcType = true;
    if ((this_present_rpcType) || (that_present_rpcType)) {
      if ((!this_present_rpcType) || (!that_present_rpcType))
        return false;
      if (this.rpcType != that.rpcType) {
        return false;
      }
    }

    boolean this_present_serviceName = isSetServiceName();
    boolean that_present_serviceName = that.isSetServiceName();
    if ((this_present_serviceName) || (that_present_serviceName)) {
      if ((!this_present_serviceName) || (!that_present_serviceName))
        return false;
      if (!this.serviceName.equals(that.serviceName)) {
        return false;
      }
    }

    boolean this_present_apiId = isSetApiId();
    boolean that_present_apiId = that.isSetApiId();
    if ((this_present_apiId) || (that_present_apiId)) {
      if ((!this_present_apiId) || (!that_present_apiId))
        return false;
      if (!this.apiId.equals(that.apiId)) {
        return false;
      }
    }

    // elapsed follows its set bit. Two objects with elapsed unset are equal here even if their
    // stored elapsed values differ.
    boolean this_present_elapsed = isSetElapsed();
    boolean that_present_elapsed = that.isSetElapsed();
    if ((this_present_elapsed) || (that_present_elapsed)) {
      if ((!this_present_elapsed) || (!that_present_elapsed))
        return false;
      if (this.elapsed != that.elapsed) {
        return false;
      }
    }

    boolean this_present_resultCode = true;
    boolean that_present_resultCode = true;
    if ((this_present_resultCode) || (that_present_resultCode)) {
      if ((!this_present_resultCode) || (!that_present_resultCode))
        return false;
      if (this.resultCode != that.resultCode) {
        return false;
      }
    }

    boolean this_present_tags = isSetTags();
    boolean that_present_tags = that.isSetTags();
    if ((this_present_tags) || (that_present_tags)) {
      if ((!this_present_tags) || (!that_present_tags))
        return false;
      if (!this.tags.equals(that.tags)) {
        return false;
      }
    }

    boolean this_present_spanEvents = isSetSpanEvents();
    boolean that_present_spanEvents = that.isSetSpanEvents();
    if ((this_present_spanEvents) || (that_present_spanEvents)) {
      if ((!this_present_spanEvents) || (!that_present_spanEvents))
        return false;
      if (!this.spanEvents.equals(that.spanEvents)) {
        return false;
      }
    }

    boolean this_present_sqlIds = isSetSqlIds();
    boolean that_present_sqlIds = that.isSetSqlIds();
    if ((this_present_sqlIds) || (that_present_sqlIds)) {
      if ((!this_present_sqlIds) || (!that_present_sqlIds))
        return false;
      if (!this.sqlIds.equals(that.sqlIds)) {
        return false;
      }
    }

    boolean this_present_excepIds = isSetExcepIds();
    boolean that_present_excepIds = that.isSetExcepIds();
    if ((this_present_excepIds) || (that_present_excepIds)) {
      if ((!this_present_excepIds) || (!that_present_excepIds))
        return false;
      if (!this.excepIds.equals(that.excepIds)) {
        return false;
      }
    }

    boolean this_present_indexes = isSetIndexes();
    boolean that_present_indexes = that.isSetIndexes();
    if ((this_present_indexes) || (that_present_indexes)) {
      if ((!this_present_indexes) || (!that_present_indexes))
        return false;
      if (!this.indexes.equals(that.indexes)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Mixes the fields in id order with multiplier 8191. Before each field's own hash it adds 131071
   * when the field is set or 524287 when it is unset, and int overflow simply wraps. With
   * licenseKey null, the first step gives 1 * 8191 + 524287 = 532478.
   */
  public int hashCode()
  {
    int hashCode = 1;

    hashCode = hashCode * 8191 + (isSetLicenseKey() ? 131071 : 524287);
    if (isSetLicenseKey()) {
      hashCode = hashCode * 8191 + this.licenseKey.hashCode();
    }
    hashCode = hashCode * 8191 + (isSetAppId() ? 131071 : 524287);
    if (isSetAppId()) {
      hashCode = hashCode * 8191 + this.appId.hashCode();
    }
    // The three always-compared primitives are hashed from their values with no presence marker,
    // matching how equals treats them; TBaseHelper.hashCode reduces the long to an int.
    hashCode = hashCode * 8191 + TBaseHelper.hashCode(this.timestamp);

    hashCode = hashCode * 8191 + (isSetTraceId() ? 131071 : 524287);
    if (isSetTraceId()) {
      hashCode = hashCode * 8191 + this.traceId.hashCode();
    }
    hashCode = hashCode * 8191 + (isSetRpcId() ? 131071 : 524287);
    if (isSetRpcId()) {
      hashCode = hashCode * 8191 + this.rpcId.hashCode();
    }
    hashCode = hashCode * 8191 + this.rpcType;

    hashCode = hashCode * 8191 + (isSetServiceName() ? 131071 : 524287);
    if (isSetServiceName()) {
      hashCode = hashCode * 8191 + this.serviceName.hashCode();
    }
    hashCode = hashCode * 8191 + (isSetApiId() ? 131071 : 524287);
    if (isSetApiId()) {
      hashCode = hashCode * 8191 + this.apiId.hashCode();
    }
    // elapsed contributes its value only when its bit is set, so objects that equals treats as
    // equal on this field also hash alike.
    hashCode = hashCode * 8191 + (isSetElapsed() ? 131071 : 524287);
    if (isSetElapsed()) {
      hashCode = hashCode * 8191 + this.elapsed;
    }
    hashCode = hashCode * 8191 + this.resultCode;

    hashCode = hashCode * 8191 + (isSetTags() ? 131071 : 524287);
    if (isSetTags()) {
      hashCode = hashCode * 8191 + this.tags.hashCode();
    }
    hashCode = hashCode * 8191 + (isSetSpanEvents() ? 131071 : 524287);
    if (isSetSpanEvents()) {
      hashCode = hashCode * 8191 + this.spanEvents.hashCode();
    }
    hashCode = hashCode * 8191 + (isSetSqlIds() ? 131071 : 524287);
    if (isSetSqlIds()) {
      hashCode = hashCode * 8191 + this.sqlIds.hashCode();
    }
    hashCode = hashCode * 8191 + (isSetExcepIds() ? 131071 : 524287);
    if (isSetExcepIds()) {
      hashCode = hashCode * 8191 + this.excepIds.hashCode();
    }
    hashCode = hashCode * 8191 + (isSetIndexes() ? 131071 : 524287);
    if (isSetIndexes()) {
      hashCode = hashCode * 8191 + this.indexes.hashCode();
    }

    return hashCode;
  }

  /**
   * Orders first by class name when the runtime classes differ, then field by field in id order,
   * returning the first nonzero result; 0 means every field matched. A null other throws
   * NullPointerException at getClass().
   */
  public int compareTo(TSpanV3 other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // An unset field sorts before a set one because Boolean false precedes true. For example, if
    // this has licenseKey null and other has one, the result is negative.
    lastComparison = Boolean.valueOf(isSetLicenseKey()).compareTo(Boolean.valueOf(other.isSetLicenseKey()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLicenseKey()) {
      lastComparison = TBaseHelper.compareTo(this.licenseKey, other.licenseKey);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAppId()).compareTo(Boolean.valueOf(other.isSetAppId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAppId()) {
      lastComparison = TBaseHelper.compareTo(this.appId, other.appId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Here the timestamp set bit does count: an instance with the bit clear sorts before one with
    // it set, whatever the stored values are.
    lastComparison = Boolean.valueOf(isSetTimestamp()).compareTo(Boolean.valueOf(other.isSetTimestamp()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimestamp()) {
      lastComparison = TBaseHelper.compareTo(this.timestamp, other.timestamp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTraceId()).compareTo(Boolean.valueOf(other.isSetTraceId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTraceId()) {
      lastComparison = TBaseHelper.compareTo(this.traceId, other.traceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRpcId()).compareTo(Boolean.valueOf(other.isSetRpcId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRpcId()) {
      lastComparison = TBaseHelper.compareTo(this.rpcId, other.rpcId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRpcType()).compareTo(Boolean.valueOf(other.isSetRpcType()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRpcType()) {
      lastComparison = TBaseHelper.compareTo(this.rpcType, other.rpcType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServiceName()).compareTo(Boolean.valueOf(other.isSetServiceName()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServiceName()) {
      lastComparison = TBaseHelper.compareTo(this.serviceName, other.serviceName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApiId()).compareTo(Boolean.valueOf(other.isSetApiId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiId()) {
      lastComparison = TBaseHelper.compareTo(this.apiId, other.apiId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetElapsed()).compareTo(Boolean.valueOf(other.isSetElapsed()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetElapsed()) {
      lastComparison = TBaseHelper.compareTo(this.elapsed, other.elapsed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetResultCode()).compareTo(Boolean.valueOf(other.isSetResultCode()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResultCode()) {
      lastComparison = TBaseHelper.compareTo(this.resultCode, other.resultCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTags()).compareTo(Boolean.valueOf(other.isSetTags()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTags()) {
      lastComparison = TBaseHelper.compareTo(this.tags, other.tags);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpanEvents()).compareTo(Boolean.valueOf(other.isSetSpanEvents()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpanEvents()) {
      lastComparison = TBaseHelper.compareTo(this.spanEvents, other.spanEvents);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSqlIds()).compareTo(Boolean.valueOf(other.isSetSqlIds()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSqlIds()) {
      lastComparison = TBaseHelper.compareTo(this.sqlIds, other.sqlIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExcepIds()).compareTo(Boolean.valueOf(other.isSetExcepIds()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExcepIds()) {
      lastComparison = TBaseHelper.compareTo(this.excepIds, other.excepIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIndexes()).compareTo(Boolean.valueOf(other.isSetIndexes()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIndexes()) {
      lastComparison = TBaseHelper.compareTo(this.indexes, other.indexes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Maps a wire id to its _Fields constant, or to null for an id this struct does not define.
   */
  public TSpanV3._Fields fieldForId(int fieldId) {
    return TSpanV3._Fields.findByThriftId(fieldId);
  }

  /**
   * Fills this instance using the scheme that matches the protocol. Fields absent from the input
   * keep whatever values this instance already held.
   */
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * Writes with the scheme that matches the protocol, so the reader must use a protocol of the
   * same scheme kind.
   */
  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  /**
   * Always prints the non-optional fields, null values included, and prints serviceName, elapsed,
   * tags and spanEvents only when they are set. first becomes false after the leading field, so
   * every later entry is preceded by a comma. A new instance prints TSpanV3(licenseKey:null,
   * appId:null, timestamp:0, traceId:null, rpcId:null, rpcType:0, apiId:null, resultCode:0,
   * sqlIds:null, excepIds:null, indexes:null).
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("TSpanV3(");
    boolean first = true;

    sb.append("licenseKey:");
    if (this.licenseKey == null) {
      sb.append("null");
    } else {
      sb.append(this.licenseKey);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("appId:");
    if (this.appId == null) {
      sb.append("null");
    } else {
      sb.append(this.appId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("timestamp:");
    sb.append(this.timestamp);
    first = false;
    if (!first) sb.append(", ");
    sb.append("traceId:");
    if (this.traceId == null) {
      sb.append("null");
    } else {
      sb.append(this.traceId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("rpcId:");
    if (this.rpcId == null) {
      sb.append("null");
    } else {
      sb.append(this.rpcId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("rpcType:");
    sb.append(this.rpcType);
    first = false;
    if (isSetServiceName()) {
      if (!first) sb.append(", ");
      sb.append("serviceName:");
      if (this.serviceName == null) {
        sb.append("null");
      } else {
        sb.append(this.serviceName);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("apiId:");
    if (this.apiId == null) {
      sb.append("null");
    } else {
      sb.append(this.apiId);
    }
    first = false;
    if (isSetElapsed()) {
      if (!first) sb.append(", ");
      sb.append("elapsed:");
      sb.append(this.elapsed);
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("resultCode:");
    sb.append(this.resultCode);
    first = false;
    if (isSetTags()) {
      if (!first) sb.append(", ");
      sb.append("tags:");
      if (this.tags == null) {
        sb.append("null");
      } else {
        sb.append(this.tags);
      }
      first = false;
    }
    if (isSetSpanEvents()) {
      if (!first) sb.append(", ");
      sb.append("spanEvents:");
      if (this.spanEvents == null) {
        sb.append("null");
      } else {
        sb.append(this.spanEvents);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("sqlIds:");
    if (this.sqlIds == null) {
      sb.append("null");
    } else {
      sb.append(this.sqlIds);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("excepIds:");
    if (this.excepIds == null) {
      sb.append("null");
    } else {
      sb.append(this.excepIds);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("indexes:");
    if (this.indexes == null) {
      sb.append("null");
    } else {
      sb.append(this.indexes);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks, so no field is enforced as required. The standard scheme calls it after
   * reading and before writing; the tuple scheme does not call it.
   */
  public void validate()
    throws TException
  {
  }

  /**
   * Java serialization writes the struct through the compact protocol straight onto the object
   * stream, in place of default field serialization. Any TException is wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Mirrors writeObject: the field values come only from the compact encoding in the stream, and
   * any TException is rethrown wrapped in an IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    try {
      // Clears the set bits before reading, so only primitives present in the stream end up marked
      // as set.
      this.__isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Builds the per-field metadata in id order. serviceName, elapsed, tags and spanEvents are
   * OPTIONAL, the rest are DEFAULT, and the collection entries record their element types. The map
   * is wrapped unmodifiable and registered with FieldMetaData under TSpanV3.class, so it can be
   * looked up by class.
   */
  static
  {
    Map tmpMap = new EnumMap(TSpanV3._Fields.class);
    tmpMap.put(TSpanV3._Fields.LICENSE_KEY, new FieldMetaData("licenseKey", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(TSpanV3._Fields.APP_ID, new FieldMetaData("appId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(TSpanV3._Fields.TIMESTAMP, new FieldMetaData("timestamp", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));

    tmpMap.put(TSpanV3._Fields.TRACE_ID, new FieldMetaData("traceId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(TSpanV3._Fields.RPC_ID, new FieldMetaData("rpcId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(TSpanV3._Fields.RPC_TYPE, new FieldMetaData("rpcType", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));

    tmpMap.put(TSpanV3._Fields.SERVICE_NAME, new FieldMetaData("serviceName", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(TSpanV3._Fields.API_ID, new FieldMetaData("apiId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(TSpanV3._Fields.ELAPSED, new FieldMetaData("elapsed", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I32)));

    tmpMap.put(TSpanV3._Fields.RESULT_CODE, new FieldMetaData("resultCode", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));

    tmpMap.put(TSpanV3._Fields.TAGS, new FieldMetaData("tags", TFieldRequirementType.OPTIONAL, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRUCT, "Tag"))));

    tmpMap.put(TSpanV3._Fields.SPAN_EVENTS, new FieldMetaData("spanEvents", TFieldRequirementType.OPTIONAL, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRUCT, "TSpanEventV3"))));

    tmpMap.put(TSpanV3._Fields.SQL_IDS, new FieldMetaData("sqlIds", TFieldRequirementType.DEFAULT, new SetMetaData(TType.SET, new FieldValueMetaData(TType.STRING))));

    tmpMap.put(TSpanV3._Fields.EXCEP_IDS, new FieldMetaData("excepIds", TFieldRequirementType.DEFAULT, new SetMetaData(TType.SET, new FieldValueMetaData(TType.STRING))));

    tmpMap.put(TSpanV3._Fields.INDEXES, new FieldMetaData("indexes", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRUCT, "Index"))));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TSpanV3.class, metaDataMap);
  }

  /**
   * Supplies a new standard scheme on each call; the scheme keeps no state of its own.
   */
  private static class TSpanV3StandardSchemeFactory
    implements SchemeFactory
  {
    public TSpanV3StandardScheme getScheme()
    {
      return new TSpanV3StandardScheme();
    }
  }

  private static class TSpanV3StandardScheme extends StandardScheme<TSpanV3> {
    /**
     * Reads field headers until it meets STOP. A known id is accepted only when its wire type
     * matches the declared type; a mismatched type or an unknown id is skipped with
     * TProtocolUtil.skip, so input carrying extra fields still parses. A field that appears twice
     * keeps the later value, and fields missing from the input are left untouched.
     */
    public void read(TProtocol iprot, TSpanV3 struct) throws TException {
      iprot.readStructBegin();
      while (true)
      {
        // readFieldBegin returns a header of type STOP at the end of the struct, and that ends the
        // loop.
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == TType.STRING) {
              struct.licenseKey = iprot.readString();
              struct.setLicenseKeyIsSet(true); } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == TType.STRING) {
              struct.appId = iprot.readString();
              struct.setAppIdIsSet(true); } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == TType.I64) {
              struct.timestamp = iprot.readI64();
              struct.setTimestampIsSet(true); } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4:
            if (schemeField.type == TType.STRING) {
              struct.traceId = iprot.readString();
              struct.setTraceIdIsSet(true); } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5:
            if (schemeField.type == TType.STRING) {
              struct.rpcId = iprot.readString();
              struct.setRpcIdIsSet(true); } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6:
            if (schemeField.type == TType.I32) {
              struct.rpcType = iprot.readI32();
              struct.setRpcTypeIsSet(true); } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7:
            if (schemeField.type == TType.STRING) {
              struct.serviceName = iprot.readString();
              struct.setServiceNameIsSet(true); } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8:
            if (schemeField.type == TType.STRING) {
              struct.apiId = iprot.readString();
              struct.setApiIdIsSet(true); } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9:
            if (schemeField.type == TType.I32) {
              struct.elapsed = iprot.readI32();
              struct.setElapsedIsSet(true); } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10:
            if (schemeField.type == TType.I32) {
              struct.resultCode = iprot.readI32();
              struct.setResultCodeIsSet(true); } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15:
            // The list header gives the element count, used as the initial capacity. Each Tag then
            // reads itself from the same protocol, which must leave the stream positioned at the
            // next element.
            if (schemeField.type == TType.LIST) {
            	TList _list0 = iprot.readListBegin();
              struct.tags = new ArrayList(_list0.size);
              for (int _i2 = 0; _i2 < _list0.size; _i2++)
              {
                Tag _elem1;

                _elem1 = new Tag();
                _elem1.read(iprot);
                struct.tags.add(_elem1);
              }

              iprot.readListEnd();
              struct.setTagsIsSet(true); } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20:
            if (schemeField.type == TType.LIST) {
            	// As with tags, the count from the header drives the loop, and each TSpanEventV3
            	// consumes its own encoded struct.
            	TList _list3 = iprot.readListBegin();
              struct.spanEvents = new ArrayList(_list3.size);
              for (int _i5 = 0; _i5 < _list3.size; _i5++)
              {
                TSpanEventV3 _elem4;

                _elem4 = new TSpanEventV3();
                _elem4.read(iprot);
                struct.spanEvents.add(_elem4);
              }

              iprot.readListEnd();
              struct.setSpanEventsIsSet(true); } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25:
            if (schemeField.type == TType.SET) {
            	TSet _set6 = iprot.readSetBegin();
              // Capacity is twice the element count, so the HashSet stays under its default 0.75
              // load factor without resizing; 6 strings give a requested capacity of 12, which
              // rounds up internally to 16. A string repeated on the wire collapses into one
              // entry.
              struct.sqlIds = new HashSet(2 * _set6.size);
              for (int _i8 = 0; _i8 < _set6.size; _i8++)
              {
                String _elem7;

                _elem7 = iprot.readString();
                struct.sqlIds.add(_elem7);
              }

              iprot.readSetEnd();
              struct.setSqlIdsIsSet(true); } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26:
            if (schemeField.type == TType.SET) {
            	TSet _set9 = iprot.readSetBegin();
              struct.excepIds = new HashSet(2 * _set9.size);
              for (int _i11 = 0; _i11 < _set9.size; _i11++)
              {
                String _elem10;

                _elem10 = iprot.readString();
                struct.excepIds.add(_elem10);
              }

              iprot.readSetEnd();
              struct.setExcepIdsIsSet(true); } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27:
            if (schemeField.type == TType.LIST) {
            	TList _list12 = iprot.readListBegin();
              struct.indexes = new ArrayList(_list12.size);
              for (int _i14 = 0; _i14 < _list12.size; _i14++)
              {
                Index _elem13;

                _elem13 = new Index();
                _elem13.read(iprot);
                struct.indexes.add(_elem13);
              }

              iprot.readListEnd();
              struct.setIndexesIsSet(true); } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // An unknown field id is skipped whole, whatever its type.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }

        // readFieldEnd runs after every field, skipped ones included, which keeps the protocol in
        // step for the next header.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    /**
     * Writes fields in id order. Null object fields are left out entirely. timestamp, rpcType and
     * resultCode are written on every call whether or not their bits are set, while elapsed is
     * written only when its bit is set.
     */
    public void write(TProtocol oprot, TSpanV3 struct) throws TException
    {
      struct.validate();

      oprot.writeStructBegin(TSpanV3.STRUCT_DESC);
      if (struct.licenseKey != null) {
        oprot.writeFieldBegin(TSpanV3.LICENSE_KEY_FIELD_DESC);
        oprot.writeString(struct.licenseKey);
        oprot.writeFieldEnd();
      }
      if (struct.appId != null) {
        oprot.writeFieldBegin(TSpanV3.APP_ID_FIELD_DESC);
        oprot.writeString(struct.appId);
        oprot.writeFieldEnd();
      }
      // Written unconditionally, so a new instance sends timestamp 0, and a standard read of that
      // output marks timestamp as set.
      oprot.writeFieldBegin(TSpanV3.TIMESTAMP_FIELD_DESC);
      oprot.writeI64(struct.timestamp);
      oprot.writeFieldEnd();
      if (struct.traceId != null) {
        oprot.writeFieldBegin(TSpanV3.TRACE_ID_FIELD_DESC);
        oprot.writeString(struct.traceId);
        oprot.writeFieldEnd();
      }
      if (struct.rpcId != null) {
        oprot.writeFieldBegin(TSpanV3.RPC_ID_FIELD_DESC);
        oprot.writeString(struct.rpcId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TSpanV3.RPC_TYPE_FIELD_DESC);
      oprot.writeI32(struct.rpcType);
      oprot.writeFieldEnd();
      if ((struct.serviceName != null) && (struct.isSetServiceName())) {
        oprot.writeFieldBegin(TSpanV3.SERVICE_NAME_FIELD_DESC);
        oprot.writeString(struct.serviceName);
        oprot.writeFieldEnd();
      }
      if (struct.apiId != null) {
        oprot.writeFieldBegin(TSpanV3.API_ID_FIELD_DESC);
        oprot.writeString(struct.apiId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetElapsed()) {
        oprot.writeFieldBegin(TSpanV3.ELAPSED_FIELD_DESC);
        oprot.writeI32(struct.elapsed);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TSpanV3.RESULT_CODE_FIELD_DESC);
      oprot.writeI32(struct.resultCode);
      oprot.writeFieldEnd();
      // Both checks come down to a non-null test, because isSetTags() itself tests for null.
      if ((struct.tags != null) && (struct.isSetTags())) {
        oprot.writeFieldBegin(TSpanV3.TAGS_FIELD_DESC);
        // The list header carries STRUCT and the size; the reader uses them to size its list
        // before reading that many Tag structs.
        oprot.writeListBegin(new TList(TType.STRUCT, struct.tags.size()));
        for (Tag _iter15 : struct.tags) {
          _iter15.write(oprot);
        }

        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if ((struct.spanEvents != null) && (struct.isSetSpanEvents())) {
        oprot.writeFieldBegin(TSpanV3.SPAN_EVENTS_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.spanEvents.size()));
        for (TSpanEventV3 _iter16 : struct.spanEvents) {
          _iter16.write(oprot);
        }

        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.sqlIds != null) {
        oprot.writeFieldBegin(TSpanV3.SQL_IDS_FIELD_DESC);
        // The header gives STRING and the size, and the strings follow in the set's iteration
        // order.
        oprot.writeSetBegin(new TSet(TType.STRING, struct.sqlIds.size()));
        for (String _iter17 : struct.sqlIds) {
          oprot.writeString(_iter17);
        }

        oprot.writeSetEnd();
        oprot.writeFieldEnd();
      }
      if (struct.excepIds != null) {
        oprot.writeFieldBegin(TSpanV3.EXCEP_IDS_FIELD_DESC);
        oprot.writeSetBegin(new TSet(TType.STRING, struct.excepIds.size()));
        for (String _iter18 : struct.excepIds) {
          oprot.writeString(_iter18);
        }

        oprot.writeSetEnd();
        oprot.writeFieldEnd();
      }
      if (struct.indexes != null) {
        oprot.writeFieldBegin(TSpanV3.INDEXES_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.indexes.size()));
        for (Index _iter19 : struct.indexes) {
          _iter19.write(oprot);
        }

        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the reader's loop. Without it, the reader would go on
      // consuming the data that follows as fields of this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class TSpanV3TupleSchemeFactory
    implements SchemeFactory
  {
    public TSpanV3TupleScheme getScheme()
    {
      return new TSpanV3TupleScheme();
    }
  }

  /**
   * Encoding with no field headers: a 15-bit presence mask followed by the present values in a
   * fixed order, so writer and reader must agree exactly on field order and types.
   */
  private static class TSpanV3TupleScheme extends TupleScheme<TSpanV3> {
    public void write(TProtocol prot, TSpanV3 struct) throws TException {
      // Any protocol that is not a TTupleProtocol fails here with ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol)prot;
      // Bit i of the mask marks field i in declaration order, from 0 for licenseKey to 14 for
      // indexes. Unlike the standard scheme, every primitive, timestamp included, is sent only
      // when its set bit is on. For example, an instance with only licenseKey and timestamp set
      // yields bits 0 and 2.
      BitSet optionals = new BitSet();
      if (struct.isSetLicenseKey()) {
        optionals.set(0);
      }
      if (struct.isSetAppId()) {
        optionals.set(1);
      }
      if (struct.isSetTimestamp()) {
        optionals.set(2);
      }
      if (struct.isSetTraceId()) {
        optionals.set(3);
      }
      if (struct.isSetRpcId()) {
        optionals.set(4);
      }
      if (struct.isSetRpcType()) {
        optionals.set(5);
      }
      if (struct.isSetServiceName()) {
        optionals.set(6);
      }
      if (struct.isSetApiId()) {
        optionals.set(7);
      }
      if (struct.isSetElapsed()) {
        optionals.set(8);
      }
      if (struct.isSetResultCode()) {
        optionals.set(9);
      }
      if (struct.isSetTags()) {
        optionals.set(10);
      }
      if (struct.isSetSpanEvents()) {
        optionals.set(11);
      }
      if (struct.isSetSqlIds()) {
        optionals.set(12);
      }
      if (struct.isSetExcepIds()) {
        optionals.set(13);
      }
      if (struct.isSetIndexes()) {
        optionals.set(14);
      }
      // writeBitSet emits the 15 flags before any value, so the reader knows which values follow.
      oprot.writeBitSet(optionals, 15);
      if (struct.isSetLicenseKey()) {
        oprot.writeString(struct.licenseKey);
      }
      if (struct.isSetAppId()) {
        oprot.writeString(struct.appId);
      }
      if (struct.isSetTimestamp()) {
        oprot.writeI64(struct.timestamp);
      }
      if (struct.isSetTraceId()) {
        oprot.writeString(struct.traceId);
      }
      if (struct.isSetRpcId()) {
        oprot.writeString(struct.rpcId);
      }
      if (struct.isSetRpcType()) {
        oprot.writeI32(struct.rpcType);
      }
      if (struct.isSetServiceName()) {
        oprot.writeString(struct.serviceName);
      }
      if (struct.isSetApiId()) {
        oprot.writeString(struct.apiId);
      }
      if (struct.isSetElapsed()) {
        oprot.writeI32(struct.elapsed);
      }
      if (struct.isSetResultCode()) {
        oprot.writeI32(struct.resultCode);
      }
      if (struct.isSetTags()) {
        // Each collection is sent as an I32 element count followed by its elements, with no
        // element-type header; the reader assumes the types.
        oprot.writeI32(struct.tags.size());
        for (Tag _iter20 : struct.tags) {
          _iter20.write(oprot);
        }
      }
      if (struct.isSetSpanEvents()) {
        oprot.writeI32(struct.spanEvents.size());
        for (TSpanEventV3 _iter21 : struct.spanEvents) {
          _iter21.write(oprot);
        }
      }
      if (struct.isSetSqlIds()) {
        oprot.writeI32(struct.sqlIds.size());
        for (String _iter22 : struct.sqlIds) {
          oprot.writeString(_iter22);
        }
      }
      if (struct.isSetExcepIds()) {
        oprot.writeI32(struct.excepIds.size());
        for (String _iter23 : struct.excepIds) {
          oprot.writeString(_iter23);
        }
      }
      if (struct.isSetIndexes()) {
        oprot.writeI32(struct.indexes.size());
        for (Index _iter24 : struct.indexes) {
          _iter24.write(oprot);
        }
      }
    }

    /**
     * Reads the mask, then each flagged value in the same order the writer used. Fields whose bit
     * is clear are not touched and keep any earlier value.
     */
    public void read(TProtocol prot, TSpanV3 struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      // Must ask for the same 15 bits the writer emitted; a different count would shift every
      // value that follows.
      BitSet incoming = iprot.readBitSet(15);
      if (incoming.get(0)) {
        struct.licenseKey = iprot.readString();
        struct.setLicenseKeyIsSet(true);
      }
      if (incoming.get(1)) {
        struct.appId = iprot.readString();
        struct.setAppIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.timestamp = iprot.readI64();
        struct.setTimestampIsSet(true);
      }
      if (incoming.get(3)) {
        struct.traceId = iprot.readString();
        struct.setTraceIdIsSet(true);
      }
      if (incoming.get(4)) {
        struct.rpcId = iprot.readString();
        struct.setRpcIdIsSet(true);
      }
      if (incoming.get(5)) {
        struct.rpcType = iprot.readI32();
        struct.setRpcTypeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.serviceName = iprot.readString();
        struct.setServiceNameIsSet(true);
      }
      if (incoming.get(7)) {
        struct.apiId = iprot.readString();
        struct.setApiIdIsSet(true);
      }
      if (incoming.get(8)) {
        struct.elapsed = iprot.readI32();
        struct.setElapsedIsSet(true);
      }
      if (incoming.get(9)) {
        struct.resultCode = iprot.readI32();
        struct.setResultCodeIsSet(true);
      }
      if (incoming.get(10)) {
        // The TList only carries the count read from the wire into the loop; its STRUCT type is
        // assumed, not read.
        TList _list25 = new TList(TType.STRUCT, iprot.readI32());
        struct.tags = new ArrayList(_list25.size);
        for (int _i27 = 0; _i27 < _list25.size; _i27++)
        {
          Tag _elem26;

          _elem26 = new Tag();
          _elem26.read(iprot);
          struct.tags.add(_elem26);
        }
        struct.setTagsIsSet(true);
      }
      if (incoming.get(11)) {
        TList _list28 = new TList(TType.STRUCT, iprot.readI32());
        struct.spanEvents = new ArrayList(_list28.size);
        for (int _i30 = 0; _i30 < _list28.size; _i30++)
        {
          TSpanEventV3 _elem29;

          _elem29 = new TSpanEventV3();
          _elem29.read(iprot);
          struct.spanEvents.add(_elem29);
        }
        struct.setSpanEventsIsSet(true);
      }
      if (incoming.get(12)) {
        TSet _set31 = new TSet(TType.STRING, iprot.readI32());
        // Sized at twice the count, as in the standard scheme, so filling the set causes no
        // resize.
        struct.sqlIds = new HashSet(2 * _set31.size);
        for (int _i33 = 0; _i33 < _set31.size; _i33++)
        {
          String _elem32;

          _elem32 = iprot.readString();
          struct.sqlIds.add(_elem32);
        }
        struct.setSqlIdsIsSet(true);
      }
      if (incoming.get(13)) {
        TSet _set34 = new TSet(TType.STRING, iprot.readI32());
        struct.excepIds = new HashSet(2 * _set34.size);
        for (int _i36 = 0; _i36 < _set34.size; _i36++)
        {
          String _elem35;

          _elem35 = iprot.readString();
          struct.excepIds.add(_elem35);
        }
        struct.setExcepIdsIsSet(true);
      }
      if (incoming.get(14)) {
        TList _list37 = new TList(TType.STRUCT, iprot.readI32());
        struct.indexes = new ArrayList(_list37.size);
        for (int _i39 = 0; _i39 < _list37.size; _i39++)
        {
          Index _elem38;

          _elem38 = new Index();
          _elem38.read(iprot);
          struct.indexes.add(_elem38);
        }
        struct.setIndexesIsSet(true);
      }
    }
  }

  // Standard scheme for StandardScheme protocols, tuple scheme for everything else.
  private static <S extends IScheme> S scheme(TProtocol proto) {
    // The chosen factory's scheme is returned as whatever IScheme type the caller expects, so read
    // and write each receive a new scheme typed for TSpanV3.
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  /**
   * Maps each field to its wire id and name. setFieldValue, getFieldValue and isSet switch on
   * these constants.
   */
  public static enum _Fields
    implements TFieldIdEnum
  {
    LICENSE_KEY((short)1, "licenseKey"), 
    APP_ID((short)2, "appId"), 
    TIMESTAMP((short)3, "timestamp"), 
    TRACE_ID((short)4, "traceId"), 
    RPC_ID((short)5, "rpcId"), 
    RPC_TYPE((short)6, "rpcType"), 
    SERVICE_NAME((short)7, "serviceName"), 
    API_ID((short)8, "apiId"), 
    ELAPSED((short)9, "elapsed"), 
    RESULT_CODE((short)10, "resultCode"), 
    TAGS((short)15, "tags"), 
    SPAN_EVENTS((short)20, "spanEvents"), 
    SQL_IDS((short)25, "sqlIds"), 
    EXCEP_IDS((short)26, "excepIds"), 
    INDEXES((short)27, "indexes");

    /**
     * Name lookup table, filled once by the static block at the end of the enum. It must be
     * declared above that block so that it exists when the loop runs.
     */
    private static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Switches on the wire id and returns null for an id with no field, such as 11 to 14 or 16, so
     * the gaps in the numbering read as unknown.
     */
    public static _Fields findByThriftId(int fieldId){
    	switch (fieldId) {
        case 1:
          return LICENSE_KEY;
        case 2:
          return APP_ID;
        case 3:
          return TIMESTAMP;
        case 4:
          return TRACE_ID;
        case 5:
          return RPC_ID;
        case 6:
          return RPC_TYPE;
        case 7:
          return SERVICE_NAME;
        case 8:
          return API_ID;
        case 9:
          return ELAPSED;
        case 10:
          return RESULT_CODE;
        case 15:
          return TAGS;
        case 20:
          return SPAN_EVENTS;
        case 25:
          return SQL_IDS;
        case 26:
          return EXCEP_IDS;
        case 27:
          return INDEXES;
      }
      return null;
  }
    /**
     * Same lookup, but an undefined id throws IllegalArgumentException naming it, for example
     * "Field 11 doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId)
    {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Matches the exact field name, case included, so "traceId" finds TRACE_ID while the constant
     * name "TRACE_ID" returns null.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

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

    /**
     * Runs after every constant has been constructed and registers each one under its field name.
     */
    static
    {
      for (_Fields field : EnumSet.allOf(_Fields.class))
        byName.put(field.getFieldName(), field);
    }
  }
}
