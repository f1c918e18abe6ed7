/*
 * Holds one span record as a Thrift struct of 37 fields and converts it to and from any Thrift
 * protocol. The fields include strings, longs, shorts, bytes, a binary id, two struct lists, a
 * nested struct and a map of tag lists. Presence is tracked two ways: object fields count as set
 * when non-null, and each of the fifteen primitive fields owns a bit in one shared short that
 * setters, readers and copies keep in step. read and write hand off to scheme(), which picks
 * either the tagged standard encoding (it skips unknown or mistyped fields and validates) or the
 * tuple encoding (a 37-bit presence vector, then values in fixed order). Java serialization goes
 * through the compact protocol, and equals, hashCode and compareTo walk the fields in declaration
 * order.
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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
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
import java.nio.ByteBuffer;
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
 * Implements TBase so generic Thrift code can read, write, copy and inspect a span through its
 * _Fields constants. Comparable orders spans field by field. Serializable is served by the private
 * writeObject and readObject hooks near the end, which encode the struct instead of using default
 * Java field serialization.
 */
public class TSpan implements TBase<TSpan, TSpan._Fields>, Serializable, Cloneable, Comparable<TSpan> {
  /**
   * Passed to writeStructBegin at the start of every standard write, together with the field
   * descriptors below.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TSpan");

  /**
   * Each descriptor binds a wire name, a wire type and a numeric id. The standard writer emits
   * these, while the standard reader's case labels, findByThriftId and the _Fields constants
   * repeat the same ids and types, so changing one here without the others breaks decoding.
   */
  private static final TField LICENSE_KEY_FIELD_DESC = new TField("licenseKey", TType.STRING, (short)1);
  private static final TField AGENT_ID_FIELD_DESC = new TField("agentId", TType.STRING, (short)2);
  private static final TField APPLICATION_NAME_FIELD_DESC = new TField("applicationName", TType.STRING, (short)3);
  /**
   * Time values use TType.I64 and go out through writeI64; the standard reader accepts field 4
   * only when the incoming type is I64 and otherwise skips it.
   */
  private static final TField AGENT_START_TIME_FIELD_DESC = new TField("agentStartTime", TType.I64, (short)4);
  /**
   * transactionId is declared STRING on the wire but carried as raw bytes: the writers use
   * writeBinary, the readers use readBinary, and the metadata marks it binary.
   */
  private static final TField TRANSACTION_ID_FIELD_DESC = new TField("transactionId", TType.STRING, (short)5);
  private static final TField EAGLE_EYE_TRACE_ID_FIELD_DESC = new TField("eagleEyeTraceId", TType.STRING, (short)6);
  private static final TField EAGLE_EYE_RPC_ID_FIELD_DESC = new TField("eagleEyeRpcId", TType.STRING, (short)7);
  private static final TField SPAN_ID_FIELD_DESC = new TField("spanId", TType.I64, (short)8);
  private static final TField PARENT_SPAN_ID_FIELD_DESC = new TField("parentSpanId", TType.I64, (short)9);
  private static final TField START_TIME_FIELD_DESC = new TField("startTime", TType.I64, (short)10);
  private static final TField ELAPSED_FIELD_DESC = new TField("elapsed", TType.I32, (short)11);
  private static final TField RPC_FIELD_DESC = new TField("rpc", TType.STRING, (short)12);
  private static final TField SERVICE_TYPE_FIELD_DESC = new TField("serviceType", TType.I16, (short)13);
  private static final TField END_POINT_FIELD_DESC = new TField("endPoint", TType.STRING, (short)14);
  private static final TField REMOTE_ADDR_FIELD_DESC = new TField("remoteAddr", TType.STRING, (short)15);
  private static final TField ANNOTATIONS_FIELD_DESC = new TField("annotations", TType.LIST, (short)16);
  private static final TField FLAG_FIELD_DESC = new TField("flag", TType.I16, (short)17);
  private static final TField ERR_FIELD_DESC = new TField("err", TType.I32, (short)18);
  private static final TField SPAN_EVENT_LIST_FIELD_DESC = new TField("spanEventList", TType.LIST, (short)19);
  private static final TField PARENT_APPLICATION_NAME_FIELD_DESC = new TField("parentApplicationName", TType.STRING, (short)20);
  private static final TField PARENT_APPLICATION_TYPE_FIELD_DESC = new TField("parentApplicationType", TType.I16, (short)21);
  private static final TField ACCEPTOR_HOST_FIELD_DESC = new TField("acceptorHost", TType.STRING, (short)22);
  private static final TField CLIENT_IP_FIELD_DESC = new TField("clientIp", TType.STRING, (short)23);
  private static final TField SERVER_IP_FIELD_DESC = new TField("serverIp", TType.STRING, (short)24);
  private static final TField REQUEST_SIZE_FIELD_DESC = new TField("requestSize", TType.I32, (short)25);
  private static final TField RESPONSE_SIZE_FIELD_DESC = new TField("responseSize", TType.I32, (short)26);
  private static final TField API_ID_FIELD_DESC = new TField("apiId", TType.STRING, (short)27);
  private static final TField EXCEPTION_INFO_FIELD_DESC = new TField("exceptionInfo", TType.STRUCT, (short)28);
  private static final TField APPLICATION_SERVICE_TYPE_NAME_FIELD_DESC = new TField("applicationServiceTypeName", TType.STRING, (short)29);
  private static final TField APPLICATION_SERVICE_TYPE_FIELD_DESC = new TField("applicationServiceType", TType.I16, (short)30);
  private static final TField LOGGING_TRANSACTION_INFO_FIELD_DESC = new TField("loggingTransactionInfo", TType.BYTE, (short)31);
  private static final TField VERSION_FIELD_DESC = new TField("version", TType.BYTE, (short)32);
  /**
   * Ids 33 and 34 are not assigned in this struct, so the numbering jumps from 32 to 35;
   * findByThriftId returns null for them and the standard reader skips such fields through its
   * default branch.
   */
  private static final TField CHUNK_FIELD_DESC = new TField("chunk", TType.BOOL, (short)35);
  private static final TField ROOT_APP_FIELD_DESC = new TField("rootApp", TType.STRING, (short)36);
  private static final TField ROOT_IP_FIELD_DESC = new TField("rootIp", TType.STRING, (short)37);
  private static final TField PARENT_RPC_NAME_FIELD_DESC = new TField("parentRpcName", TType.STRING, (short)38);
  /**
   * scenarioTags travels as a Thrift MAP with STRING keys and LIST values whose elements are
   * TScenarioTag structs; both writers emit that key and value shape and both readers expect it.
   */
  private static final TField SCENARIO_TAGS_FIELD_DESC = new TField("scenarioTags", TType.MAP, (short)39);

  /**
   * Both factories are consulted per call by scheme(), which picks one from the scheme class the
   * protocol reports.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new TSpanStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new TSpanTupleSchemeFactory();

  /**
   * For every object-typed field below, null means unset: the isSet methods test for null, and the
   * setXIsSet(false) methods assign null.
   */
  private String licenseKey;
  private String agentId;
  private String applicationName;
  /**
   * Presence of agentStartTime lives in bit 0 of __isset_bitfield, not in the value, so 0 can be a
   * genuinely set value.
   */
  private long agentStartTime;
  /**
   * Held as a ByteBuffer. The public setters store a cloned array or a copyBinary result, and
   * getTransactionId normalises the buffer before handing out an array.
   */
  private ByteBuffer transactionId;

  /**
   * trace id for EagleEye
   */
  private String eagleEyeTraceId;

  /**
   * RPC id for EagleEye
   */
  private String eagleEyeRpcId;
  /**
   * spanId has default requirement yet still owns isset bit 1; the standard writer writes it
   * unconditionally, while the tuple writer writes it only when that bit is set.
   */
  private long spanId;
  /**
   * Starts at -1 from the no-argument constructor, which does not set its isset bit, so until
   * setParentSpanId runs the standard writer leaves it out and a freshly constructed receiving
   * span keeps its own -1.
   */
  private long parentSpanId; // optional
  private long startTime;
  /**
   * elapsed, flag and version likewise receive constructor values without their bits, so they are
   * written only after an explicit setter or a read marks them set.
   */
  private int elapsed; // optional
  private String rpc; // optional
  private short serviceType;
  private String endPoint; // optional
  private String remoteAddr; // optional
  /**
   * Lists and maps are held by reference: setAnnotations keeps the caller's list, and
   * addToAnnotations creates an ArrayList the first time an element is added.
   */
  private List<TAnnotation> annotations; // optional
  private short flag; // optional
  private int err; // optional
  private List<TSpanEvent> spanEventList; // optional
  private String parentApplicationName; // optional
  private short parentApplicationType; // optional
  private String acceptorHost; // optional
  private String clientIp; // optional
  private String serverIp; // optional
  private int requestSize; // optional
  private int responseSize; // optional
  private String apiId; // optional
  /**
   * The only single nested struct; validate() delegates to its validate(), and both readers create
   * a fresh TStringStringValue before reading into it.
   */
  private TStringStringValue exceptionInfo; // optional
  private String applicationServiceTypeName; // optional
  private short applicationServiceType; // optional
  private byte loggingTransactionInfo; // optional
  /**
   * version is a byte that the no-argument constructor and clear() both set to 1.
   */
  private byte version; // optional
  /**
   * chunk is a default-requirement bool with isset bit 14; the standard writer always writes it,
   * even when it is false and its bit is clear.
   */
  private boolean chunk;
  private String rootApp;
  private String rootIp;
  private String parentRpcName;
  private Map<String,List<TScenarioTag>> scenarioTags; // optional
  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Constants are declared in id order, and the tuple scheme's bit positions follow this
     * declaration order (position 0 for id 1 up to position 36 for id 39) rather than the ids
     * themselves.
     */
    LICENSE_KEY((short)1, "licenseKey"),
    AGENT_ID((short)2, "agentId"),
    APPLICATION_NAME((short)3, "applicationName"),
    AGENT_START_TIME((short)4, "agentStartTime"),
    TRANSACTION_ID((short)5, "transactionId"),
    /**
     * trace id for EagleEye
     */
    EAGLE_EYE_TRACE_ID((short)6, "eagleEyeTraceId"),
    /**
     * RPC id for EagleEye
     */
    EAGLE_EYE_RPC_ID((short)7, "eagleEyeRpcId"),
    SPAN_ID((short)8, "spanId"),
    PARENT_SPAN_ID((short)9, "parentSpanId"),
    START_TIME((short)10, "startTime"),
    ELAPSED((short)11, "elapsed"),
    RPC((short)12, "rpc"),
    SERVICE_TYPE((short)13, "serviceType"),
    END_POINT((short)14, "endPoint"),
    REMOTE_ADDR((short)15, "remoteAddr"),
    ANNOTATIONS((short)16, "annotations"),
    FLAG((short)17, "flag"),
    ERR((short)18, "err"),
    SPAN_EVENT_LIST((short)19, "spanEventList"),
    PARENT_APPLICATION_NAME((short)20, "parentApplicationName"),
    PARENT_APPLICATION_TYPE((short)21, "parentApplicationType"),
    ACCEPTOR_HOST((short)22, "acceptorHost"),
    CLIENT_IP((short)23, "clientIp"),
    SERVER_IP((short)24, "serverIp"),
    REQUEST_SIZE((short)25, "requestSize"),
    RESPONSE_SIZE((short)26, "responseSize"),
    API_ID((short)27, "apiId"),
    EXCEPTION_INFO((short)28, "exceptionInfo"),
    APPLICATION_SERVICE_TYPE_NAME((short)29, "applicationServiceTypeName"),
    APPLICATION_SERVICE_TYPE((short)30, "applicationServiceType"),
    LOGGING_TRANSACTION_INFO((short)31, "loggingTransactionInfo"),
    VERSION((short)32, "version"),
    CHUNK((short)35, "chunk"),
    ROOT_APP((short)36, "rootApp"),
    ROOT_IP((short)37, "rootIp"),
    PARENT_RPC_NAME((short)38, "parentRpcName"),
    SCENARIO_TAGS((short)39, "scenarioTags");

    /**
     * Name lookup table filled once by the static block below; keys are the exact wire names, so
     * lookups are case-sensitive.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits every constant in declaration order; since each field name is
      // distinct, each constant gets its own key.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant with a switch, so gaps in the numbering such as 33 and 34
      // need no table entries.
      switch(fieldId) {
        case 1: // LICENSE_KEY
          return LICENSE_KEY;
        case 2: // AGENT_ID
          return AGENT_ID;
        case 3: // APPLICATION_NAME
          return APPLICATION_NAME;
        case 4: // AGENT_START_TIME
          return AGENT_START_TIME;
        case 5: // TRANSACTION_ID
          return TRANSACTION_ID;
        case 6: // EAGLE_EYE_TRACE_ID
          return EAGLE_EYE_TRACE_ID;
        case 7: // EAGLE_EYE_RPC_ID
          return EAGLE_EYE_RPC_ID;
        case 8: // SPAN_ID
          return SPAN_ID;
        case 9: // PARENT_SPAN_ID
          return PARENT_SPAN_ID;
        case 10: // START_TIME
          return START_TIME;
        case 11: // ELAPSED
          return ELAPSED;
        case 12: // RPC
          return RPC;
        case 13: // SERVICE_TYPE
          return SERVICE_TYPE;
        case 14: // END_POINT
          return END_POINT;
        case 15: // REMOTE_ADDR
          return REMOTE_ADDR;
        case 16: // ANNOTATIONS
          return ANNOTATIONS;
        case 17: // FLAG
          return FLAG;
        case 18: // ERR
          return ERR;
        case 19: // SPAN_EVENT_LIST
          return SPAN_EVENT_LIST;
        case 20: // PARENT_APPLICATION_NAME
          return PARENT_APPLICATION_NAME;
        case 21: // PARENT_APPLICATION_TYPE
          return PARENT_APPLICATION_TYPE;
        case 22: // ACCEPTOR_HOST
          return ACCEPTOR_HOST;
        case 23: // CLIENT_IP
          return CLIENT_IP;
        case 24: // SERVER_IP
          return SERVER_IP;
        case 25: // REQUEST_SIZE
          return REQUEST_SIZE;
        case 26: // RESPONSE_SIZE
          return RESPONSE_SIZE;
        case 27: // API_ID
          return API_ID;
        case 28: // EXCEPTION_INFO
          return EXCEPTION_INFO;
        case 29: // APPLICATION_SERVICE_TYPE_NAME
          return APPLICATION_SERVICE_TYPE_NAME;
        case 30: // APPLICATION_SERVICE_TYPE
          return APPLICATION_SERVICE_TYPE;
        case 31: // LOGGING_TRANSACTION_INFO
          return LOGGING_TRANSACTION_INFO;
        case 32: // VERSION
          return VERSION;
        case 35: // CHUNK
          return CHUNK;
        case 36: // ROOT_APP
          return ROOT_APP;
        case 37: // ROOT_IP
          return ROOT_IP;
        case 38: // PARENT_RPC_NAME
          return PARENT_RPC_NAME;
        case 39: // SCENARIO_TAGS
          return SCENARIO_TAGS;
        // Reached for 33, 34, anything below 1 and anything above 39; fieldForId passes this null
        // on, and the standard reader handles unknown ids itself by skipping them.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // Turns the null from findByThriftId into an IllegalArgumentException for callers that treat
      // an unknown id as an error; for example, 33 produces the message Field 33 doesn't exist!
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for any name not in the table, including names that differ from a wire name
      // only in letter case.
      return byName.get(name);
    }

    /**
     * Both values are fixed when the constant is created and exposed through the two TFieldIdEnum
     * getters below.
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
  private static final int __AGENTSTARTTIME_ISSET_ID = 0;
  /**
   * Bit positions within __isset_bitfield for the fifteen primitive fields; every setter, unset
   * method and reader uses the matching constant, so positions must stay unique and below 16 to
   * fit in the short.
   */
  private static final int __SPANID_ISSET_ID = 1;
  private static final int __PARENTSPANID_ISSET_ID = 2;
  private static final int __STARTTIME_ISSET_ID = 3;
  private static final int __ELAPSED_ISSET_ID = 4;
  private static final int __SERVICETYPE_ISSET_ID = 5;
  private static final int __FLAG_ISSET_ID = 6;
  private static final int __ERR_ISSET_ID = 7;
  private static final int __PARENTAPPLICATIONTYPE_ISSET_ID = 8;
  private static final int __REQUESTSIZE_ISSET_ID = 9;
  private static final int __RESPONSESIZE_ISSET_ID = 10;
  private static final int __APPLICATIONSERVICETYPE_ISSET_ID = 11;
  private static final int __LOGGINGTRANSACTIONINFO_ISSET_ID = 12;
  private static final int __VERSION_ISSET_ID = 13;
  private static final int __CHUNK_ISSET_ID = 14;
  /**
   * All primitive presence flags packed into one short. For example, the full constructor sets
   * bits 0, 1, 3, 5 and 14 (agentStartTime, spanId, startTime, serviceType, chunk), giving 1 + 2 +
   * 8 + 32 + 16384 = 16427. The copy constructor copies this value wholesale and readObject zeroes
   * it before reading.
   */
  private short __isset_bitfield = 0;
  /**
   * Lists the same 23 fields that metaDataMap marks OPTIONAL, in id order.
   */
  private static final _Fields optionals[] = {_Fields.PARENT_SPAN_ID,_Fields.ELAPSED,_Fields.RPC,_Fields.END_POINT,_Fields.REMOTE_ADDR,_Fields.ANNOTATIONS,_Fields.FLAG,_Fields.ERR,_Fields.SPAN_EVENT_LIST,_Fields.PARENT_APPLICATION_NAME,_Fields.PARENT_APPLICATION_TYPE,_Fields.ACCEPTOR_HOST,_Fields.CLIENT_IP,_Fields.SERVER_IP,_Fields.REQUEST_SIZE,_Fields.RESPONSE_SIZE,_Fields.API_ID,_Fields.EXCEPTION_INFO,_Fields.APPLICATION_SERVICE_TYPE_NAME,_Fields.APPLICATION_SERVICE_TYPE,_Fields.LOGGING_TRANSACTION_INFO,_Fields.VERSION,_Fields.SCENARIO_TAGS};
  /**
   * Per-field metadata (wire name, requirement and type tree) keyed by _Fields, filled once in the
   * static block and read-only afterwards.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order, so iterating the final map visits fields
    // in id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.LICENSE_KEY, new FieldMetaData("licenseKey", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.AGENT_ID, new FieldMetaData("agentId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.APPLICATION_NAME, new FieldMetaData("applicationName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.AGENT_START_TIME, new FieldMetaData("agentStartTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    // The second argument true marks this STRING field as binary, matching the writeBinary and
    // readBinary calls used for transactionId.
    tmpMap.put(_Fields.TRANSACTION_ID, new FieldMetaData("transactionId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING        , true)));
    tmpMap.put(_Fields.EAGLE_EYE_TRACE_ID, new FieldMetaData("eagleEyeTraceId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.EAGLE_EYE_RPC_ID, new FieldMetaData("eagleEyeRpcId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SPAN_ID, new FieldMetaData("spanId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    // The split between OPTIONAL and DEFAULT here matches the standard writer: optional primitives
    // such as parentSpanId are written only when set, DEFAULT primitives such as startTime always.
    tmpMap.put(_Fields.PARENT_SPAN_ID, new FieldMetaData("parentSpanId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.START_TIME, new FieldMetaData("startTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ELAPSED, new FieldMetaData("elapsed", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.RPC, new FieldMetaData("rpc", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SERVICE_TYPE, new FieldMetaData("serviceType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.END_POINT, new FieldMetaData("endPoint", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.REMOTE_ADDR, new FieldMetaData("remoteAddr", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    // Container metadata nests: ListMetaData wraps a StructMetaData that names TAnnotation as the
    // element class.
    tmpMap.put(_Fields.ANNOTATIONS, new FieldMetaData("annotations", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, TAnnotation.class))));
    tmpMap.put(_Fields.FLAG, new FieldMetaData("flag", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.ERR, new FieldMetaData("err", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SPAN_EVENT_LIST, new FieldMetaData("spanEventList", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, TSpanEvent.class))));
    tmpMap.put(_Fields.PARENT_APPLICATION_NAME, new FieldMetaData("parentApplicationName", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PARENT_APPLICATION_TYPE, new FieldMetaData("parentApplicationType", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.ACCEPTOR_HOST, new FieldMetaData("acceptorHost", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CLIENT_IP, new FieldMetaData("clientIp", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SERVER_IP, new FieldMetaData("serverIp", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.REQUEST_SIZE, new FieldMetaData("requestSize", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.RESPONSE_SIZE, new FieldMetaData("responseSize", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.API_ID, new FieldMetaData("apiId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.EXCEPTION_INFO, new FieldMetaData("exceptionInfo", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, TStringStringValue.class)));
    tmpMap.put(_Fields.APPLICATION_SERVICE_TYPE_NAME, new FieldMetaData("applicationServiceTypeName", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.APPLICATION_SERVICE_TYPE, new FieldMetaData("applicationServiceType", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.LOGGING_TRANSACTION_INFO, new FieldMetaData("loggingTransactionInfo", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.VERSION, new FieldMetaData("version", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.CHUNK, new FieldMetaData("chunk", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.ROOT_APP, new FieldMetaData("rootApp", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ROOT_IP, new FieldMetaData("rootIp", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PARENT_RPC_NAME, new FieldMetaData("parentRpcName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    // The map entry nests three levels deep: STRING keys, LIST values and TScenarioTag struct
    // elements, mirroring the shape both writers emit.
    tmpMap.put(_Fields.SCENARIO_TAGS, new FieldMetaData("scenarioTags", TFieldRequirementType.OPTIONAL, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new ListMetaData(TType.LIST, 
                new StructMetaData(TType.STRUCT, TScenarioTag.class)))));
    // Wrapped unmodifiable so the public static map cannot be altered through metaDataMap.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the metadata under TSpan.class so FieldMetaData.getStructMetaDataMap can return it
    // for this class.
    FieldMetaData.addStructMetaDataMap(TSpan.class, metaDataMap);
  }

  /**
   * Leaves every isset bit clear and every object field null, assigning only the four defaults
   * below.
   */
  public TSpan() {
    // Assigned directly rather than through setParentSpanId, so the bit stays clear;
    // isSetParentSpanId() returns false and the standard writer omits the field.
    this.parentSpanId = -1L;

    this.elapsed = 0;

    this.flag = 0;

    // Same pattern for version: the value is 1 while isSetVersion() stays false.
    this.version = 1;

  }

  /**
   * Accepts exactly the 14 fields that metaDataMap marks DEFAULT; every optional field must be set
   * afterwards through its own setter.
   */
  public TSpan(
    String licenseKey,
    String agentId,
    String applicationName,
    long agentStartTime,
    ByteBuffer transactionId,
    String eagleEyeTraceId,
    String eagleEyeRpcId,
    long spanId,
    long startTime,
    short serviceType,
    boolean chunk,
    String rootApp,
    String rootIp,
    String parentRpcName)
  {
    // Runs the no-argument constructor first so parentSpanId, elapsed, flag and version hold their
    // defaults before the arguments are stored.
    this();
    this.licenseKey = licenseKey;
    this.agentId = agentId;
    this.applicationName = applicationName;
    this.agentStartTime = agentStartTime;
    // Primitive arguments need their bits set explicitly, otherwise isSet would report them absent
    // and the tuple writer would leave them out.
    setAgentStartTimeIsSet(true);
    // The caller's buffer is copied through copyBinary, so later changes to it do not reach this
    // span.
    this.transactionId = TBaseHelper.copyBinary(transactionId);
    this.eagleEyeTraceId = eagleEyeTraceId;
    this.eagleEyeRpcId = eagleEyeRpcId;
    this.spanId = spanId;
    setSpanIdIsSet(true);
    this.startTime = startTime;
    setStartTimeIsSet(true);
    this.serviceType = serviceType;
    setServiceTypeIsSet(true);
    this.chunk = chunk;
    setChunkIsSet(true);
    this.rootApp = rootApp;
    this.rootIp = rootIp;
    this.parentRpcName = parentRpcName;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TSpan(TSpan other) {
    // Copying the bitfield first carries over presence for all fifteen primitive fields at once;
    // the primitive values themselves are then copied unconditionally below, whether set or not.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetLicenseKey()) {
      // Strings are immutable, so sharing the reference is enough for a deep copy.
      this.licenseKey = other.licenseKey;
    }
    if (other.isSetAgentId()) {
      this.agentId = other.agentId;
    }
    if (other.isSetApplicationName()) {
      this.applicationName = other.applicationName;
    }
    this.agentStartTime = other.agentStartTime;
    if (other.isSetTransactionId()) {
      // Binary data is copied so the two spans never share a buffer or its position.
      this.transactionId = TBaseHelper.copyBinary(other.transactionId);
    }
    if (other.isSetEagleEyeTraceId()) {
      this.eagleEyeTraceId = other.eagleEyeTraceId;
    }
    if (other.isSetEagleEyeRpcId()) {
      this.eagleEyeRpcId = other.eagleEyeRpcId;
    }
    this.spanId = other.spanId;
    this.parentSpanId = other.parentSpanId;
    this.startTime = other.startTime;
    this.elapsed = other.elapsed;
    if (other.isSetRpc()) {
      this.rpc = other.rpc;
    }
    this.serviceType = other.serviceType;
    if (other.isSetEndPoint()) {
      this.endPoint = other.endPoint;
    }
    if (other.isSetRemoteAddr()) {
      this.remoteAddr = other.remoteAddr;
    }
    if (other.isSetAnnotations()) {
      // Builds a new list of the same size and copies each element through the TAnnotation copy
      // constructor, so the copy shares neither the list nor any element with other.
      List<TAnnotation> __this__annotations = new ArrayList<TAnnotation>(other.annotations.size());
      for (TAnnotation other_element : other.annotations) {
        __this__annotations.add(new TAnnotation(other_element));
      }
      this.annotations = __this__annotations;
    }
    this.flag = other.flag;
    this.err = other.err;
    if (other.isSetSpanEventList()) {
      List<TSpanEvent> __this__spanEventList = new ArrayList<TSpanEvent>(other.spanEventList.size());
      for (TSpanEvent other_element : other.spanEventList) {
        __this__spanEventList.add(new TSpanEvent(other_element));
      }
      this.spanEventList = __this__spanEventList;
    }
    if (other.isSetParentApplicationName()) {
      this.parentApplicationName = other.parentApplicationName;
    }
    this.parentApplicationType = other.parentApplicationType;
    if (other.isSetAcceptorHost()) {
      this.acceptorHost = other.acceptorHost;
    }
    if (other.isSetClientIp()) {
      this.clientIp = other.clientIp;
    }
    if (other.isSetServerIp()) {
      this.serverIp = other.serverIp;
    }
    this.requestSize = other.requestSize;
    this.responseSize = other.responseSize;
    if (other.isSetApiId()) {
      this.apiId = other.apiId;
    }
    if (other.isSetExceptionInfo()) {
      this.exceptionInfo = new TStringStringValue(other.exceptionInfo);
    }
    if (other.isSetApplicationServiceTypeName()) {
      this.applicationServiceTypeName = other.applicationServiceTypeName;
    }
    this.applicationServiceType = other.applicationServiceType;
    this.loggingTransactionInfo = other.loggingTransactionInfo;
    this.version = other.version;
    this.chunk = other.chunk;
    if (other.isSetRootApp()) {
      this.rootApp = other.rootApp;
    }
    if (other.isSetRootIp()) {
      this.rootIp = other.rootIp;
    }
    if (other.isSetParentRpcName()) {
      this.parentRpcName = other.parentRpcName;
    }
    if (other.isSetScenarioTags()) {
      // Rebuilds the map entry by entry into a HashMap sized to the source; each value list is
      // recreated with copied elements.
      Map<String,List<TScenarioTag>> __this__scenarioTags = new HashMap<String,List<TScenarioTag>>(other.scenarioTags.size());
      for (Map.Entry<String, List<TScenarioTag>> other_element : other.scenarioTags.entrySet()) {

        String other_element_key = other_element.getKey();
        List<TScenarioTag> other_element_value = other_element.getValue();

        // Keys are strings and are reused as they are.
        String __this__scenarioTags_copy_key = other_element_key;

        // Each tag list gets a new ArrayList filled with TScenarioTag copies, so edits to one
        // span's tags do not show in the other.
        List<TScenarioTag> __this__scenarioTags_copy_value = new ArrayList<TScenarioTag>(other_element_value.size());
        for (TScenarioTag other_element_value_element : other_element_value) {
          __this__scenarioTags_copy_value.add(new TScenarioTag(other_element_value_element));
        }

        __this__scenarioTags.put(__this__scenarioTags_copy_key, __this__scenarioTags_copy_value);
      }
      this.scenarioTags = __this__scenarioTags;
    }
  }

  /**
   * Equivalent to new TSpan(this); see the copy constructor for what is shared and what is
   * duplicated.
   */
  public TSpan deepCopy() {
    return new TSpan(this);
  }

  /**
   * Returns the span to the no-argument constructor's values: object fields become null,
   * primitives go back to 0 or their defaults, and most isset bits are cleared.
   */
  public void clear() {
    this.licenseKey = null;
    this.agentId = null;
    this.applicationName = null;
    setAgentStartTimeIsSet(false);
    this.agentStartTime = 0;
    this.transactionId = null;
    this.eagleEyeTraceId = null;
    this.eagleEyeRpcId = null;
    setSpanIdIsSet(false);
    this.spanId = 0;
    // parentSpanId is restored to -1 by value only and its isset bit is not touched here; the same
    // holds for elapsed, flag and version below.
    this.parentSpanId = -1L;

    setStartTimeIsSet(false);
    this.startTime = 0;
    this.elapsed = 0;

    this.rpc = null;
    setServiceTypeIsSet(false);
    this.serviceType = 0;
    this.endPoint = null;
    this.remoteAddr = null;
    this.annotations = null;
    this.flag = 0;

    // err has its bit cleared here, so after clear() isSetErr() reports false.
    setErrIsSet(false);
    this.err = 0;
    this.spanEventList = null;
    this.parentApplicationName = null;
    setParentApplicationTypeIsSet(false);
    this.parentApplicationType = 0;
    this.acceptorHost = null;
    this.clientIp = null;
    this.serverIp = null;
    setRequestSizeIsSet(false);
    this.requestSize = 0;
    setResponseSizeIsSet(false);
    this.responseSize = 0;
    this.apiId = null;
    this.exceptionInfo = null;
    this.applicationServiceTypeName = null;
    setApplicationServiceTypeIsSet(false);
    this.applicationServiceType = 0;
    setLoggingTransactionInfoIsSet(false);
    this.loggingTransactionInfo = 0;
    this.version = 1;

    setChunkIsSet(false);
    this.chunk = false;
    this.rootApp = null;
    this.rootIp = null;
    this.parentRpcName = null;
    this.scenarioTags = null;
  }

  public String getLicenseKey() {
    return this.licenseKey;
  }

  public void setLicenseKey(String licenseKey) {
    this.licenseKey = licenseKey;
  }

  /**
   * For object fields, unsetting is just assigning null, which is also what setLicenseKey(null)
   * does.
   */
  public void unsetLicenseKey() {
    this.licenseKey = null;
  }

  /** Returns true if field licenseKey is set (has been assigned a value) and false otherwise */
  public boolean isSetLicenseKey() {
    return this.licenseKey != null;
  }

  /**
   * Only false has an effect: presence of an object field is derived from non-null, so true cannot
   * mark a null field as set. The standard reader calls this with true right after assigning a
   * value, which changes nothing.
   */
  public void setLicenseKeyIsSet(boolean value) {
    if (!value) {
      this.licenseKey = null;
    }
  }

  public String getAgentId() {
    return this.agentId;
  }

  public void setAgentId(String agentId) {
    this.agentId = agentId;
  }

  public void unsetAgentId() {
    this.agentId = null;
  }

  /** Returns true if field agentId is set (has been assigned a value) and false otherwise */
  public boolean isSetAgentId() {
    return this.agentId != null;
  }

  public void setAgentIdIsSet(boolean value) {
    if (!value) {
      this.agentId = null;
    }
  }

  public String getApplicationName() {
    return this.applicationName;
  }

  public void setApplicationName(String applicationName) {
    this.applicationName = applicationName;
  }

  public void unsetApplicationName() {
    this.applicationName = null;
  }

  /** Returns true if field applicationName is set (has been assigned a value) and false otherwise */
  public boolean isSetApplicationName() {
    return this.applicationName != null;
  }

  public void setApplicationNameIsSet(boolean value) {
    if (!value) {
      this.applicationName = null;
    }
  }

  public long getAgentStartTime() {
    return this.agentStartTime;
  }

  /**
   * Every primitive setter stores the value and then sets its bit, so a value written through a
   * setter is reported present, 0 included.
   */
  public void setAgentStartTime(long agentStartTime) {
    this.agentStartTime = agentStartTime;
    setAgentStartTimeIsSet(true);
  }

  /**
   * Clears only the bit; the stored number stays and getAgentStartTime still returns it, while the
   * tuple writer stops sending it.
   */
  public void unsetAgentStartTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __AGENTSTARTTIME_ISSET_ID);
  }

  /** Returns true if field agentStartTime is set (has been assigned a value) and false otherwise */
  public boolean isSetAgentStartTime() {
    // EncodingUtils.testBit reports whether bit 0 of the short is set.
    return EncodingUtils.testBit(__isset_bitfield, __AGENTSTARTTIME_ISSET_ID);
  }

  public void setAgentStartTimeIsSet(boolean value) {
    // setBit sets or clears the bit according to value and returns the new short, which must be
    // assigned back because the field is a primitive.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __AGENTSTARTTIME_ISSET_ID, value);
  }

  /**
   * Normalises the stored buffer with rightSize and stores it again before exposing its backing
   * array, so the returned array holds exactly the id's bytes even when the buffer was a slice. A
   * null field stays null and null is returned.
   */
  public byte[] getTransactionId() {
    setTransactionId(TBaseHelper.rightSize(transactionId));
    return transactionId == null ? null : transactionId.array();
  }

  /**
   * Returns a copy of the buffer, so reading from it does not move the position of the stored one.
   */
  public ByteBuffer bufferForTransactionId() {
    return TBaseHelper.copyBinary(transactionId);
  }

  public void setTransactionId(byte[] transactionId) {
    // The array is cloned before wrapping, so later edits to the caller's array do not affect this
    // span; null clears the field.
    this.transactionId = transactionId == null ? (ByteBuffer)null : ByteBuffer.wrap(transactionId.clone());
  }

  public void setTransactionId(ByteBuffer transactionId) {
    // Stores a copyBinary copy of the buffer; passing null clears the field.
    this.transactionId = TBaseHelper.copyBinary(transactionId);
  }

  public void unsetTransactionId() {
    this.transactionId = null;
  }

  /** Returns true if field transactionId is set (has been assigned a value) and false otherwise */
  public boolean isSetTransactionId() {
    return this.transactionId != null;
  }

  public void setTransactionIdIsSet(boolean value) {
    if (!value) {
      this.transactionId = null;
    }
  }

  /**
   * trace id for EagleEye
   */
  public String getEagleEyeTraceId() {
    return this.eagleEyeTraceId;
  }

  /**
   * trace id for EagleEye
   */
  public void setEagleEyeTraceId(String eagleEyeTraceId) {
    this.eagleEyeTraceId = eagleEyeTraceId;
  }

  public void unsetEagleEyeTraceId() {
    this.eagleEyeTraceId = null;
  }

  /** Returns true if field eagleEyeTraceId is set (has been assigned a value) and false otherwise */
  public boolean isSetEagleEyeTraceId() {
    return this.eagleEyeTraceId != null;
  }

  public void setEagleEyeTraceIdIsSet(boolean value) {
    if (!value) {
      this.eagleEyeTraceId = null;
    }
  }

  /**
   * RPC id for EagleEye
   */
  public String getEagleEyeRpcId() {
    return this.eagleEyeRpcId;
  }

  /**
   * RPC id for EagleEye
   */
  public void setEagleEyeRpcId(String eagleEyeRpcId) {
    this.eagleEyeRpcId = eagleEyeRpcId;
  }

  public void unsetEagleEyeRpcId() {
    this.eagleEyeRpcId = null;
  }

  /** Returns true if field eagleEyeRpcId is set (has been assigned a value) and false otherwise */
  public boolean isSetEagleEyeRpcId() {
    return this.eagleEyeRpcId != null;
  }

  public void setEagleEyeRpcIdIsSet(boolean value) {
    if (!value) {
      this.eagleEyeRpcId = null;
    }
  }

  public long getSpanId() {
    return this.spanId;
  }

  public void setSpanId(long spanId) {
    this.spanId = spanId;
    setSpanIdIsSet(true);
  }

  public void unsetSpanId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SPANID_ISSET_ID);
  }

  /** Returns true if field spanId is set (has been assigned a value) and false otherwise */
  public boolean isSetSpanId() {
    return EncodingUtils.testBit(__isset_bitfield, __SPANID_ISSET_ID);
  }

  public void setSpanIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SPANID_ISSET_ID, value);
  }

  public long getParentSpanId() {
    return this.parentSpanId;
  }

  /**
   * Setting any value, -1 included, marks parentSpanId present, so the standard writer will then
   * include it.
   */
  public void setParentSpanId(long parentSpanId) {
    this.parentSpanId = parentSpanId;
    setParentSpanIdIsSet(true);
  }

  public void unsetParentSpanId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PARENTSPANID_ISSET_ID);
  }

  /** Returns true if field parentSpanId is set (has been assigned a value) and false otherwise */
  public boolean isSetParentSpanId() {
    return EncodingUtils.testBit(__isset_bitfield, __PARENTSPANID_ISSET_ID);
  }

  public void setParentSpanIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PARENTSPANID_ISSET_ID, value);
  }

  public long getStartTime() {
    return this.startTime;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
    setStartTimeIsSet(true);
  }

  public void unsetStartTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STARTTIME_ISSET_ID);
  }

  /** Returns true if field startTime is set (has been assigned a value) and false otherwise */
  public boolean isSetStartTime() {
    return EncodingUtils.testBit(__isset_bitfield, __STARTTIME_ISSET_ID);
  }

  public void setStartTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STARTTIME_ISSET_ID, value);
  }

  public int getElapsed() {
    return this.elapsed;
  }

  public void setElapsed(int elapsed) {
    this.elapsed = elapsed;
    setElapsedIsSet(true);
  }

  public void unsetElapsed() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ELAPSED_ISSET_ID);
  }

  /** Returns true if field elapsed is set (has been assigned a value) and false otherwise */
  public boolean isSetElapsed() {
    return EncodingUtils.testBit(__isset_bitfield, __ELAPSED_ISSET_ID);
  }

  public void setElapsedIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ELAPSED_ISSET_ID, value);
  }

  public String getRpc() {
    return this.rpc;
  }

  /**
   * Passing null here is the same as unsetRpc(); object fields have no separate presence flag.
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

  public void setRpcIsSet(boolean value) {
    if (!value) {
      this.rpc = null;
    }
  }

  public short getServiceType() {
    return this.serviceType;
  }

  public void setServiceType(short serviceType) {
    this.serviceType = serviceType;
    setServiceTypeIsSet(true);
  }

  public void unsetServiceType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SERVICETYPE_ISSET_ID);
  }

  /** Returns true if field serviceType is set (has been assigned a value) and false otherwise */
  public boolean isSetServiceType() {
    return EncodingUtils.testBit(__isset_bitfield, __SERVICETYPE_ISSET_ID);
  }

  public void setServiceTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SERVICETYPE_ISSET_ID, value);
  }

  public String getEndPoint() {
    return this.endPoint;
  }

  public void setEndPoint(String endPoint) {
    this.endPoint = endPoint;
  }

  public void unsetEndPoint() {
    this.endPoint = null;
  }

  /** Returns true if field endPoint is set (has been assigned a value) and false otherwise */
  public boolean isSetEndPoint() {
    return this.endPoint != null;
  }

  public void setEndPointIsSet(boolean value) {
    if (!value) {
      this.endPoint = null;
    }
  }

  public String getRemoteAddr() {
    return this.remoteAddr;
  }

  public void setRemoteAddr(String remoteAddr) {
    this.remoteAddr = remoteAddr;
  }

  public void unsetRemoteAddr() {
    this.remoteAddr = null;
  }

  /** Returns true if field remoteAddr is set (has been assigned a value) and false otherwise */
  public boolean isSetRemoteAddr() {
    return this.remoteAddr != null;
  }

  public void setRemoteAddrIsSet(boolean value) {
    if (!value) {
      this.remoteAddr = null;
    }
  }

  /**
   * An absent list counts as size 0, so size alone cannot tell an unset list from an empty one;
   * isSetAnnotations distinguishes them.
   */
  public int getAnnotationsSize() {
    return (this.annotations == null) ? 0 : this.annotations.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check
   * before looping.
   */
  public Iterator<TAnnotation> getAnnotationsIterator() {
    return (this.annotations == null) ? null : this.annotations.iterator();
  }

  /**
   * Creates the list on first use, which also makes isSetAnnotations() true; the element is
   * appended as given, without a null check.
   */
  public void addToAnnotations(TAnnotation elem) {
    if (this.annotations == null) {
      this.annotations = new ArrayList<TAnnotation>();
    }
    this.annotations.add(elem);
  }

  /**
   * Returns the stored list itself, or null when unset; changes made through it change this span
   * and what it writes.
   */
  public List<TAnnotation> getAnnotations() {
    return this.annotations;
  }

  /**
   * Keeps the caller's list itself, so later changes to that list show up in this span and in its
   * encoded form.
   */
  public void setAnnotations(List<TAnnotation> annotations) {
    this.annotations = annotations;
  }

  public void unsetAnnotations() {
    this.annotations = null;
  }

  /** Returns true if field annotations is set (has been assigned a value) and false otherwise */
  public boolean isSetAnnotations() {
    return this.annotations != null;
  }

  public void setAnnotationsIsSet(boolean value) {
    if (!value) {
      this.annotations = null;
    }
  }

  public short getFlag() {
    return this.flag;
  }

  public void setFlag(short flag) {
    this.flag = flag;
    setFlagIsSet(true);
  }

  public void unsetFlag() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FLAG_ISSET_ID);
  }

  /** Returns true if field flag is set (has been assigned a value) and false otherwise */
  public boolean isSetFlag() {
    return EncodingUtils.testBit(__isset_bitfield, __FLAG_ISSET_ID);
  }

  public void setFlagIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FLAG_ISSET_ID, value);
  }

  public int getErr() {
    return this.err;
  }

  public void setErr(int err) {
    this.err = err;
    setErrIsSet(true);
  }

  public void unsetErr() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ERR_ISSET_ID);
  }

  /** Returns true if field err is set (has been assigned a value) and false otherwise */
  public boolean isSetErr() {
    return EncodingUtils.testBit(__isset_bitfield, __ERR_ISSET_ID);
  }

  public void setErrIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ERR_ISSET_ID, value);
  }

  public int getSpanEventListSize() {
    return (this.spanEventList == null) ? 0 : this.spanEventList.size();
  }

  public Iterator<TSpanEvent> getSpanEventListIterator() {
    return (this.spanEventList == null) ? null : this.spanEventList.iterator();
  }

  /**
   * Same lazy creation as addToAnnotations, applied to span events.
   */
  public void addToSpanEventList(TSpanEvent elem) {
    if (this.spanEventList == null) {
      this.spanEventList = new ArrayList<TSpanEvent>();
    }
    this.spanEventList.add(elem);
  }

  public List<TSpanEvent> getSpanEventList() {
    return this.spanEventList;
  }

  public void setSpanEventList(List<TSpanEvent> spanEventList) {
    this.spanEventList = spanEventList;
  }

  public void unsetSpanEventList() {
    this.spanEventList = null;
  }

  /** Returns true if field spanEventList is set (has been assigned a value) and false otherwise */
  public boolean isSetSpanEventList() {
    return this.spanEventList != null;
  }

  public void setSpanEventListIsSet(boolean value) {
    if (!value) {
      this.spanEventList = null;
    }
  }

  public String getParentApplicationName() {
    return this.parentApplicationName;
  }

  public void setParentApplicationName(String parentApplicationName) {
    this.parentApplicationName = parentApplicationName;
  }

  public void unsetParentApplicationName() {
    this.parentApplicationName = null;
  }

  /** Returns true if field parentApplicationName is set (has been assigned a value) and false otherwise */
  public boolean isSetParentApplicationName() {
    return this.parentApplicationName != null;
  }

  public void setParentApplicationNameIsSet(boolean value) {
    if (!value) {
      this.parentApplicationName = null;
    }
  }

  public short getParentApplicationType() {
    return this.parentApplicationType;
  }

  public void setParentApplicationType(short parentApplicationType) {
    this.parentApplicationType = parentApplicationType;
    setParentApplicationTypeIsSet(true);
  }

  public void unsetParentApplicationType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PARENTAPPLICATIONTYPE_ISSET_ID);
  }

  /** Returns true if field parentApplicationType is set (has been assigned a value) and false otherwise */
  public boolean isSetParentApplicationType() {
    return EncodingUtils.testBit(__isset_bitfield, __PARENTAPPLICATIONTYPE_ISSET_ID);
  }

  public void setParentApplicationTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PARENTAPPLICATIONTYPE_ISSET_ID, value);
  }

  public String getAcceptorHost() {
    return this.acceptorHost;
  }

  public void setAcceptorHost(String acceptorHost) {
    this.acceptorHost = acceptorHost;
  }

  public void unsetAcceptorHost() {
    this.acceptorHost = null;
  }

  /** Returns true if field acceptorHost is set (has been assigned a value) and false otherwise */
  public boolean isSetAcceptorHost() {
    return this.acceptorHost != null;
  }

  public void setAcceptorHostIsSet(boolean value) {
    if (!value) {
      this.acceptorHost = null;
    }
  }

  public String getClientIp() {
    return this.clientIp;
  }

  public void setClientIp(String clientIp) {
    this.clientIp = clientIp;
  }

  public void unsetClientIp() {
    this.clientIp = null;
  }

  /** Returns true if field clientIp is set (has been assigned a value) and false otherwise */
  public boolean isSetClientIp() {
    return this.clientIp != null;
  }

  public void setClientIpIsSet(boolean value) {
    if (!value) {
      this.clientIp = null;
    }
  }

  public String getServerIp() {
    return this.serverIp;
  }

  public void setServerIp(String serverIp) {
    this.serverIp = serverIp;
  }

  public void unsetServerIp() {
    this.serverIp = null;
  }

  /** Returns true if field serverIp is set (has been assigned a value) and false otherwise */
  public boolean isSetServerIp() {
    return this.serverIp != null;
  }

  public void setServerIpIsSet(boolean value) {
    if (!value) {
      this.serverIp = null;
    }
  }

  public int getRequestSize() {
    return this.requestSize;
  }

  public void setRequestSize(int requestSize) {
    this.requestSize = requestSize;
    setRequestSizeIsSet(true);
  }

  public void unsetRequestSize() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REQUESTSIZE_ISSET_ID);
  }

  /** Returns true if field requestSize is set (has been assigned a value) and false otherwise */
  public boolean isSetRequestSize() {
    return EncodingUtils.testBit(__isset_bitfield, __REQUESTSIZE_ISSET_ID);
  }

  public void setRequestSizeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REQUESTSIZE_ISSET_ID, value);
  }

  public int getResponseSize() {
    return this.responseSize;
  }

  public void setResponseSize(int responseSize) {
    this.responseSize = responseSize;
    setResponseSizeIsSet(true);
  }

  public void unsetResponseSize() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __RESPONSESIZE_ISSET_ID);
  }

  /** Returns true if field responseSize is set (has been assigned a value) and false otherwise */
  public boolean isSetResponseSize() {
    return EncodingUtils.testBit(__isset_bitfield, __RESPONSESIZE_ISSET_ID);
  }

  public void setResponseSizeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __RESPONSESIZE_ISSET_ID, value);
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

  /** Returns true if field apiId is set (has been assigned a value) and false otherwise */
  public boolean isSetApiId() {
    return this.apiId != null;
  }

  public void setApiIdIsSet(boolean value) {
    if (!value) {
      this.apiId = null;
    }
  }

  /**
   * Returns the stored nested object itself, so changes made through it affect this span.
   */
  public TStringStringValue getExceptionInfo() {
    return this.exceptionInfo;
  }

  public void setExceptionInfo(TStringStringValue exceptionInfo) {
    this.exceptionInfo = exceptionInfo;
  }

  public void unsetExceptionInfo() {
    this.exceptionInfo = null;
  }

  /** Returns true if field exceptionInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetExceptionInfo() {
    return this.exceptionInfo != null;
  }

  public void setExceptionInfoIsSet(boolean value) {
    if (!value) {
      this.exceptionInfo = null;
    }
  }

  public String getApplicationServiceTypeName() {
    return this.applicationServiceTypeName;
  }

  public void setApplicationServiceTypeName(String applicationServiceTypeName) {
    this.applicationServiceTypeName = applicationServiceTypeName;
  }

  public void unsetApplicationServiceTypeName() {
    this.applicationServiceTypeName = null;
  }

  /** Returns true if field applicationServiceTypeName is set (has been assigned a value) and false otherwise */
  public boolean isSetApplicationServiceTypeName() {
    return this.applicationServiceTypeName != null;
  }

  public void setApplicationServiceTypeNameIsSet(boolean value) {
    if (!value) {
      this.applicationServiceTypeName = null;
    }
  }

  public short getApplicationServiceType() {
    return this.applicationServiceType;
  }

  public void setApplicationServiceType(short applicationServiceType) {
    this.applicationServiceType = applicationServiceType;
    setApplicationServiceTypeIsSet(true);
  }

  public void unsetApplicationServiceType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __APPLICATIONSERVICETYPE_ISSET_ID);
  }

  /** Returns true if field applicationServiceType is set (has been assigned a value) and false otherwise */
  public boolean isSetApplicationServiceType() {
    return EncodingUtils.testBit(__isset_bitfield, __APPLICATIONSERVICETYPE_ISSET_ID);
  }

  public void setApplicationServiceTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __APPLICATIONSERVICETYPE_ISSET_ID, value);
  }

  public byte getLoggingTransactionInfo() {
    return this.loggingTransactionInfo;
  }

  public void setLoggingTransactionInfo(byte loggingTransactionInfo) {
    this.loggingTransactionInfo = loggingTransactionInfo;
    setLoggingTransactionInfoIsSet(true);
  }

  public void unsetLoggingTransactionInfo() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LOGGINGTRANSACTIONINFO_ISSET_ID);
  }

  /** Returns true if field loggingTransactionInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetLoggingTransactionInfo() {
    return EncodingUtils.testBit(__isset_bitfield, __LOGGINGTRANSACTIONINFO_ISSET_ID);
  }

  public void setLoggingTransactionInfoIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LOGGINGTRANSACTIONINFO_ISSET_ID, value);
  }

  public byte getVersion() {
    return this.version;
  }

  /**
   * Any explicit version, including 1, sets the bit so the value is written; the constructor
   * default alone is not.
   */
  public void setVersion(byte version) {
    this.version = version;
    setVersionIsSet(true);
  }

  public void unsetVersion() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __VERSION_ISSET_ID);
  }

  /** Returns true if field version is set (has been assigned a value) and false otherwise */
  public boolean isSetVersion() {
    return EncodingUtils.testBit(__isset_bitfield, __VERSION_ISSET_ID);
  }

  public void setVersionIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __VERSION_ISSET_ID, value);
  }

  public boolean isChunk() {
    return this.chunk;
  }

  /**
   * Marks chunk present even when false, which the tuple writer needs in order to include it.
   */
  public void setChunk(boolean chunk) {
    this.chunk = chunk;
    setChunkIsSet(true);
  }

  public void unsetChunk() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CHUNK_ISSET_ID);
  }

  /** Returns true if field chunk is set (has been assigned a value) and false otherwise */
  public boolean isSetChunk() {
    return EncodingUtils.testBit(__isset_bitfield, __CHUNK_ISSET_ID);
  }

  public void setChunkIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CHUNK_ISSET_ID, value);
  }

  public String getRootApp() {
    return this.rootApp;
  }

  public void setRootApp(String rootApp) {
    this.rootApp = rootApp;
  }

  public void unsetRootApp() {
    this.rootApp = null;
  }

  /** Returns true if field rootApp is set (has been assigned a value) and false otherwise */
  public boolean isSetRootApp() {
    return this.rootApp != null;
  }

  public void setRootAppIsSet(boolean value) {
    if (!value) {
      this.rootApp = null;
    }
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

  /** Returns true if field rootIp is set (has been assigned a value) and false otherwise */
  public boolean isSetRootIp() {
    return this.rootIp != null;
  }

  public void setRootIpIsSet(boolean value) {
    if (!value) {
      this.rootIp = null;
    }
  }

  public String getParentRpcName() {
    return this.parentRpcName;
  }

  public void setParentRpcName(String parentRpcName) {
    this.parentRpcName = parentRpcName;
  }

  public void unsetParentRpcName() {
    this.parentRpcName = null;
  }

  /** Returns true if field parentRpcName is set (has been assigned a value) and false otherwise */
  public boolean isSetParentRpcName() {
    return this.parentRpcName != null;
  }

  public void setParentRpcNameIsSet(boolean value) {
    if (!value) {
      this.parentRpcName = null;
    }
  }

  public int getScenarioTagsSize() {
    return (this.scenarioTags == null) ? 0 : this.scenarioTags.size();
  }

  /**
   * Creates a HashMap on first use; putting an existing key replaces its whole tag list rather
   * than merging with it.
   */
  public void putToScenarioTags(String key, List<TScenarioTag> val) {
    if (this.scenarioTags == null) {
      this.scenarioTags = new HashMap<String,List<TScenarioTag>>();
    }
    this.scenarioTags.put(key, val);
  }

  public Map<String,List<TScenarioTag>> getScenarioTags() {
    return this.scenarioTags;
  }

  /**
   * Stores the caller's map as is; a null argument leaves the field unset.
   */
  public void setScenarioTags(Map<String,List<TScenarioTag>> scenarioTags) {
    this.scenarioTags = scenarioTags;
  }

  public void unsetScenarioTags() {
    this.scenarioTags = null;
  }

  /** Returns true if field scenarioTags is set (has been assigned a value) and false otherwise */
  public boolean isSetScenarioTags() {
    return this.scenarioTags != null;
  }

  public void setScenarioTagsIsSet(boolean value) {
    if (!value) {
      this.scenarioTags = null;
    }
  }

  /**
   * Generic setter used through TBase: a null value unsets the field, any other value is cast to
   * the field's boxed type, so a value of the wrong type raises ClassCastException and an Integer
   * for a long field is not widened.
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

    case AGENT_ID:
      if (value == null) {
        unsetAgentId();
      } else {
        setAgentId((String)value);
      }
      break;

    case APPLICATION_NAME:
      if (value == null) {
        unsetApplicationName();
      } else {
        setApplicationName((String)value);
      }
      break;

    case AGENT_START_TIME:
      if (value == null) {
        unsetAgentStartTime();
      } else {
        // The cast unboxes into setAgentStartTime, which also sets the isset bit.
        setAgentStartTime((Long)value);
      }
      break;

    case TRANSACTION_ID:
      if (value == null) {
        unsetTransactionId();
      } else {
        // Accepts both byte[] and ByteBuffer; anything else fails the ByteBuffer cast.
        if (value instanceof byte[]) {
          setTransactionId((byte[])value);
        } else {
          setTransactionId((ByteBuffer)value);
        }
      }
      break;

    case EAGLE_EYE_TRACE_ID:
      if (value == null) {
        unsetEagleEyeTraceId();
      } else {
        setEagleEyeTraceId((String)value);
      }
      break;

    case EAGLE_EYE_RPC_ID:
      if (value == null) {
        unsetEagleEyeRpcId();
      } else {
        setEagleEyeRpcId((String)value);
      }
      break;

    case SPAN_ID:
      if (value == null) {
        unsetSpanId();
      } else {
        setSpanId((Long)value);
      }
      break;

    case PARENT_SPAN_ID:
      if (value == null) {
        unsetParentSpanId();
      } else {
        setParentSpanId((Long)value);
      }
      break;

    case START_TIME:
      if (value == null) {
        unsetStartTime();
      } else {
        setStartTime((Long)value);
      }
      break;

    case ELAPSED:
      if (value == null) {
        unsetElapsed();
      } else {
        setElapsed((Integer)value);
      }
      break;

    case RPC:
      if (value == null) {
        unsetRpc();
      } else {
        setRpc((String)value);
      }
      break;

    case SERVICE_TYPE:
      if (value == null) {
        unsetServiceType();
      } else {
        setServiceType((Short)value);
      }
      break;

    case END_POINT:
      if (value == null) {
        unsetEndPoint();
      } else {
        setEndPoint((String)value);
      }
      break;

    case REMOTE_ADDR:
      if (value == null) {
        unsetRemoteAddr();
      } else {
        setRemoteAddr((String)value);
      }
      break;

    case ANNOTATIONS:
      if (value == null) {
        unsetAnnotations();
      } else {
        setAnnotations((List<TAnnotation>)value);
      }
      break;

    case FLAG:
      if (value == null) {
        unsetFlag();
      } else {
        setFlag((Short)value);
      }
      break;

    case ERR:
      if (value == null) {
        unsetErr();
      } else {
        setErr((Integer)value);
      }
      break;

    case SPAN_EVENT_LIST:
      if (value == null) {
        unsetSpanEventList();
      } else {
        setSpanEventList((List<TSpanEvent>)value);
      }
      break;

    case PARENT_APPLICATION_NAME:
      if (value == null) {
        unsetParentApplicationName();
      } else {
        setParentApplicationName((String)value);
      }
      break;

    case PARENT_APPLICATION_TYPE:
      if (value == null) {
        unsetParentApplicationType();
      } else {
        setParentApplicationType((Short)value);
      }
      break;

    case ACCEPTOR_HOST:
      if (value == null) {
        unsetAcceptorHost();
      } else {
        setAcceptorHost((String)value);
      }
      break;

    case CLIENT_IP:
      if (value == null) {
        unsetClientIp();
      } else {
        setClientIp((String)value);
      }
      break;

    case SERVER_IP:
      if (value == null) {
        unsetServerIp();
      } else {
        setServerIp((String)value);
      }
      break;

    case REQUEST_SIZE:
      if (value == null) {
        unsetRequestSize();
      } else {
        setRequestSize((Integer)value);
      }
      break;

    case RESPONSE_SIZE:
      if (value == null) {
        unsetResponseSize();
      } else {
        setResponseSize((Integer)value);
      }
      break;

    case API_ID:
      if (value == null) {
        unsetApiId();
      } else {
        setApiId((String)value);
      }
      break;

    case EXCEPTION_INFO:
      if (value == null) {
        unsetExceptionInfo();
      } else {
        setExceptionInfo((TStringStringValue)value);
      }
      break;

    case APPLICATION_SERVICE_TYPE_NAME:
      if (value == null) {
        unsetApplicationServiceTypeName();
      } else {
        setApplicationServiceTypeName((String)value);
      }
      break;

    case APPLICATION_SERVICE_TYPE:
      if (value == null) {
        unsetApplicationServiceType();
      } else {
        setApplicationServiceType((Short)value);
      }
      break;

    case LOGGING_TRANSACTION_INFO:
      if (value == null) {
        unsetLoggingTransactionInfo();
      } else {
        setLoggingTransactionInfo((Byte)value);
      }
      break;

    case VERSION:
      if (value == null) {
        unsetVersion();
      } else {
        setVersion((Byte)value);
      }
      break;

    case CHUNK:
      if (value == null) {
        unsetChunk();
      } else {
        setChunk((Boolean)value);
      }
      break;

    case ROOT_APP:
      if (value == null) {
        unsetRootApp();
      } else {
        setRootApp((String)value);
      }
      break;

    case ROOT_IP:
      if (value == null) {
        unsetRootIp();
      } else {
        setRootIp((String)value);
      }
      break;

    case PARENT_RPC_NAME:
      if (value == null) {
        unsetParentRpcName();
      } else {
        setParentRpcName((String)value);
      }
      break;

    case SCENARIO_TAGS:
      if (value == null) {
        unsetScenarioTags();
      } else {
        setScenarioTags((Map<String,List<TScenarioTag>>)value);
      }
      break;

    }
  }

  /**
   * Returns primitives boxed by autoboxing, and returns their values even when the isset bit is
   * clear, so callers that care about presence should check isSet first.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case LICENSE_KEY:
      return getLicenseKey();

    case AGENT_ID:
      return getAgentId();

    case APPLICATION_NAME:
      return getApplicationName();

    case AGENT_START_TIME:
      return getAgentStartTime();

    case TRANSACTION_ID:
      // Returns a byte[] rather than the stored ByteBuffer, after getTransactionId has normalised
      // it.
      return getTransactionId();

    case EAGLE_EYE_TRACE_ID:
      return getEagleEyeTraceId();

    case EAGLE_EYE_RPC_ID:
      return getEagleEyeRpcId();

    case SPAN_ID:
      return getSpanId();

    case PARENT_SPAN_ID:
      return getParentSpanId();

    case START_TIME:
      return getStartTime();

    case ELAPSED:
      return getElapsed();

    case RPC:
      return getRpc();

    case SERVICE_TYPE:
      return getServiceType();

    case END_POINT:
      return getEndPoint();

    case REMOTE_ADDR:
      return getRemoteAddr();

    case ANNOTATIONS:
      return getAnnotations();

    case FLAG:
      return getFlag();

    case ERR:
      return getErr();

    case SPAN_EVENT_LIST:
      return getSpanEventList();

    case PARENT_APPLICATION_NAME:
      return getParentApplicationName();

    case PARENT_APPLICATION_TYPE:
      return getParentApplicationType();

    case ACCEPTOR_HOST:
      return getAcceptorHost();

    case CLIENT_IP:
      return getClientIp();

    case SERVER_IP:
      return getServerIp();

    case REQUEST_SIZE:
      return getRequestSize();

    case RESPONSE_SIZE:
      return getResponseSize();

    case API_ID:
      return getApiId();

    case EXCEPTION_INFO:
      return getExceptionInfo();

    case APPLICATION_SERVICE_TYPE_NAME:
      return getApplicationServiceTypeName();

    case APPLICATION_SERVICE_TYPE:
      return getApplicationServiceType();

    case LOGGING_TRANSACTION_INFO:
      return getLoggingTransactionInfo();

    case VERSION:
      return getVersion();

    case CHUNK:
      return isChunk();

    case ROOT_APP:
      return getRootApp();

    case ROOT_IP:
      return getRootIp();

    case PARENT_RPC_NAME:
      return getParentRpcName();

    case SCENARIO_TAGS:
      return getScenarioTags();

    }
    // Only reached if the switch matched nothing; a null field fails earlier with a
    // NullPointerException from the switch itself.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException before the switch would throw its own
    // exception.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case LICENSE_KEY:
      return isSetLicenseKey();
    case AGENT_ID:
      return isSetAgentId();
    case APPLICATION_NAME:
      return isSetApplicationName();
    case AGENT_START_TIME:
      return isSetAgentStartTime();
    case TRANSACTION_ID:
      return isSetTransactionId();
    case EAGLE_EYE_TRACE_ID:
      return isSetEagleEyeTraceId();
    case EAGLE_EYE_RPC_ID:
      return isSetEagleEyeRpcId();
    case SPAN_ID:
      return isSetSpanId();
    case PARENT_SPAN_ID:
      return isSetParentSpanId();
    case START_TIME:
      return isSetStartTime();
    case ELAPSED:
      return isSetElapsed();
    case RPC:
      return isSetRpc();
    case SERVICE_TYPE:
      return isSetServiceType();
    case END_POINT:
      return isSetEndPoint();
    case REMOTE_ADDR:
      return isSetRemoteAddr();
    case ANNOTATIONS:
      return isSetAnnotations();
    case FLAG:
      return isSetFlag();
    case ERR:
      return isSetErr();
    case SPAN_EVENT_LIST:
      return isSetSpanEventList();
    case PARENT_APPLICATION_NAME:
      return isSetParentApplicationName();
    case PARENT_APPLICATION_TYPE:
      return isSetParentApplicationType();
    case ACCEPTOR_HOST:
      return isSetAcceptorHost();
    case CLIENT_IP:
      return isSetClientIp();
    case SERVER_IP:
      return isSetServerIp();
    case REQUEST_SIZE:
      return isSetRequestSize();
    case RESPONSE_SIZE:
      return isSetResponseSize();
    case API_ID:
      return isSetApiId();
    case EXCEPTION_INFO:
      return isSetExceptionInfo();
    case APPLICATION_SERVICE_TYPE_NAME:
      return isSetApplicationServiceTypeName();
    case APPLICATION_SERVICE_TYPE:
      return isSetApplicationServiceType();
    case LOGGING_TRANSACTION_INFO:
      return isSetLoggingTransactionInfo();
    case VERSION:
      return isSetVersion();
    case CHUNK:
      return isSetChunk();
    case ROOT_APP:
      return isSetRootApp();
    case ROOT_IP:
      return isSetRootIp();
    case PARENT_RPC_NAME:
      return isSetParentRpcName();
    case SCENARIO_TAGS:
      return isSetScenarioTags();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Delegates to the typed overload for TSpan instances and reports false for null or any other
    // type.
    if (that == null)
      return false;
    if (that instanceof TSpan)
      return this.equals((TSpan)that);
    return false;
  }

  /**
   * Compares field by field in id order and returns false at the first difference.
   */
  public boolean equals(TSpan that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // For each field, set on one side and unset on the other means unequal, set on both compares
    // values, and unset on both counts as equal. The true && prefix leaves the result unchanged.
    boolean this_present_licenseKey = true && this.isSetLicenseKey();
    boolean that_present_licenseKey = true && that.isSetLicenseKey();
    if (this_present_licenseKey || that_present_licenseKey) {
      if (!(this_present_licenseKey && that_present_licenseKey))
        return false;
      if (!this.licenseKey.equals(that.licenseKey))
        return false;
    }

    boolean this_present_agentId = true && this.isSetAgentId();
    boolean that_present_agentId = true && that.isSetAgentId();
    if (this_present_agentId || that_present_agentId) {
      if (!(this_present_agentId && that_present_agentId))
        return false;
      if (!this.agentId.equals(that.agentId))
        return false;
    }

    boolean this_present_applicationName = true && this.isSetApplicationName();
    boolean that_present_applicationName = true && that.isSetApplicationName();
    if (this_present_applicationName || that_present_applicationName) {
      if (!(this_present_applicationName && that_present_applicationName))
        return false;
      if (!this.applicationName.equals(that.applicationName))
        return false;
    }

    // Both flags are constant true for the DEFAULT primitives agentStartTime, spanId, startTime,
    // serviceType and chunk, so their values are always compared and their isset bits play no part
    // in equality.
    boolean this_present_agentStartTime = true;
    boolean that_present_agentStartTime = true;
    if (this_present_agentStartTime || that_present_agentStartTime) {
      if (!(this_present_agentStartTime && that_present_agentStartTime))
        return false;
      if (this.agentStartTime != that.agentStartTime)
        return false;
    }

    boolean this_present_transactionId = true && this.isSetTransactionId();
    boolean that_present_transactionId = true && that.isSetTransactionId();
    if (this_present_transactionId || that_present_transactionId) {
      if (!(this_present_transactionId && that_present_transactionId))
        return false;
      // ByteBuffer.equals compares the remaining bytes, so two buffers with the same content but
      // different backing arrays are equal.
      if (!this.transactionId.equals(that.transactionId))
        return false;
    }

    boolean this_present_eagleEyeTraceId = true && this.isSetEagleEyeTraceId();
    boolean that_present_eagleEyeTraceId = true && that.isSetEagleEyeTraceId();
    if (this_present_eagleEyeTraceId || that_present_eagleEyeTraceId) {
      if (!(this_present_eagleEyeTraceId && that_present_eagleEyeTraceId))
        return false;
      if (!this.eagleEyeTraceId.equals(that.eagleEyeTraceId))
        return false;
    }

    boolean this_present_eagleEyeRpcId = true && this.isSetEagleEyeRpcId();
    boolean that_present_eagleEyeRpcId = true && that.isSetEagleEyeRpcId();
    if (this_present_eagleEyeRpcId || that_present_eagleEyeRpcId) {
      if (!(this_present_eagleEyeRpcId && that_present_eagleEyeRpcId))
        return false;
      if (!this.eagleEyeRpcId.equals(that.eagleEyeRpcId))
        return false;
    }

    boolean this_present_spanId = true;
    boolean that_present_spanId = true;
    if (this_present_spanId || that_present_spanId) {
      if (!(this_present_spanId && that_present_spanId))
        return false;
      if (this.spanId != that.spanId)
        return false;
    }

    // For optional primitives presence comes from the isset bit, so a span whose parentSpanId of
    // -1 was set explicitly is unequal to one where -1 is only the unset default.
    boolean this_present_parentSpanId = true && this.isSetParentSpanId();
    boolean that_present_parentSpanId = true && that.isSetParentSpanId();
    if (this_present_parentSpanId || that_present_parentSpanId) {
      if (!(this_present_parentSpanId && that_present_parentSpanId))
        return false;
      if (this.parentSpanId != that.parentSpanId)
        return false;
    }

    boolean this_present_startTime = true;
    boolean that_present_startTime = true;
    if (this_present_startTime || that_present_startTime) {
      if (!(this_present_startTime && that_present_startTime))
        return false;
      if (this.startTime != that.startTime)
        return false;
    }

    boolean this_present_elapsed = true && this.isSetElapsed();
    boolean that_present_elapsed = true && that.isSetElapsed();
    if (this_present_elapsed || that_present_elapsed) {
      if (!(this_present_elapsed && that_present_elapsed))
        return false;
      if (this.elapsed != that.elapsed)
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

    boolean this_present_serviceType = true;
    boolean that_present_serviceType = true;
    if (this_present_serviceType || that_present_serviceType) {
      if (!(this_present_serviceType && that_present_serviceType))
        return false;
      if (this.serviceType != that.serviceType)
        return false;
    }

    boolean this_present_endPoint = true && this.isSetEndPoint();
    boolean that_present_endPoint = true && that.isSetEndPoint();
    if (this_present_endPoint || that_present_endPoint) {
      if (!(this_present_endPoint && that_present_endPoint))
        return false;
      if (!this.endPoint.equals(that.endPoint))
        return false;
    }

    boolean this_present_remoteAddr = true && this.isSetRemoteAddr();
    boolean that_present_remoteAddr = true && that.isSetRemoteAddr();
    if (this_present_remoteAddr || that_present_remoteAddr) {
      if (!(this_present_remoteAddr && that_present_remoteAddr))
        return false;
      if (!this.remoteAddr.equals(that.remoteAddr))
        return false;
    }

    boolean this_present_annotations = true && this.isSetAnnotations();
    boolean that_present_annotations = true && that.isSetAnnotations();
    if (this_present_annotations || that_present_annotations) {
      if (!(this_present_annotations && that_present_annotations))
        return false;
      // List.equals compares size and elements in order, relying on TAnnotation.equals for each
      // element.
      if (!this.annotations.equals(that.annotations))
        return false;
    }

    boolean this_present_flag = true && this.isSetFlag();
    boolean that_present_flag = true && that.isSetFlag();
    if (this_present_flag || that_present_flag) {
      if (!(this_present_flag && that_present_flag))
        return false;
      if (this.flag != that.flag)
        return false;
    }

    boolean this_present_err = true && this.isSetErr();
    boolean that_present_err = true && that.isSetErr();
    if (this_present_err || that_present_err) {
      if (!(this_present_err && that_present_err))
        return false;
      if (this.err != that.err)
        return false;
    }

    boolean this_present_spanEventList = true && this.isSetSpanEventList();
    boolean that_present_spanEventList = true && that.isSetSpanEventList();
    if (this_present_spanEventList || that_present_spanEventList) {
      if (!(this_present_spanEventList && that_present_spanEventList))
        return false;
      if (!this.spanEventList.equals(that.spanEventList))
        return false;
    }

    boolean this_present_parentApplicationName = true && this.isSetParentApplicationName();
    boolean that_present_parentApplicationName = true && that.isSetParentApplicationName();
    if (this_present_parentApplicationName || that_present_parentApplicationName) {
      if (!(this_present_parentApplicationName && that_present_parentApplicationName))
        return false;
      if (!this.parentApplicationName.equals(that.parentApplicationName))
        return false;
    }

    boolean this_present_parentApplicationType = true && this.isSetParentApplicationType();
    boolean that_present_parentApplicationType = true && that.isSetParentApplicationType();
    if (this_present_parentApplicationType || that_present_parentApplicationType) {
      if (!(this_present_parentApplicationType && that_present_parentApplicationType))
        return false;
      if (this.parentApplicationType != that.parentApplicationType)
        return false;
    }

    boolean this_present_acceptorHost = true && this.isSetAcceptorHost();
    boolean that_present_acceptorHost = true && that.isSetAcceptorHost();
    if (this_present_acceptorHost || that_present_acceptorHost) {
      if (!(this_present_acceptorHost && that_present_acceptorHost))
        return false;
      if (!this.acceptorHost.equals(that.acceptorHost))
        return false;
    }

    boolean this_present_clientIp = true && this.isSetClientIp();
    boolean that_present_clientIp = true && that.isSetClientIp();
    if (this_present_clientIp || that_present_clientIp) {
      if (!(this_present_clientIp && that_present_clientIp))
        return false;
      if (!this.clientIp.equals(that.clientIp))
        return false;
    }

    boolean this_present_serverIp = true && this.isSetServerIp();
    boolean that_present_serverIp = true && that.isSetServerIp();
    if (this_present_serverIp || that_present_serverIp) {
      if (!(this_present_serverIp && that_present_serverIp))
        return false;
      if (!this.serverIp.equals(that.serverIp))
        return false;
    }

    boolean this_present_requestSize = true && this.isSetRequestSize();
    boolean that_present_requestSize = true && that.isSetRequestSize();
    if (this_present_requestSize || that_present_requestSize) {
      if (!(this_present_requestSize && that_present_requestSize))
        return false;
      if (this.requestSize != that.requestSize)
        return false;
    }

    boolean this_present_responseSize = true && this.isSetResponseSize();
    boolean that_present_responseSize = true && that.isSetResponseSize();
    if (this_present_responseSize || that_present_responseSize) {
      if (!(this_present_responseSize && that_present_responseSize))
        return false;
      if (this.responseSize != that.responseSize)
        return false;
    }

    boolean this_present_apiId = true && this.isSetApiId();
    boolean that_present_apiId = true && that.isSetApiId();
    if (this_present_apiId || that_present_apiId) {
      if (!(this_present_apiId && that_present_apiId))
        return false;
      if (!this.apiId.equals(that.apiId))
        return false;
    }

    boolean this_present_exceptionInfo = true && this.isSetExceptionInfo();
    boolean that_present_exceptionInfo = true && that.isSetExceptionInfo();
    if (this_present_exceptionInfo || that_present_exceptionInfo) {
      if (!(this_present_exceptionInfo && that_present_exceptionInfo))
        return false;
      if (!this.exceptionInfo.equals(that.exceptionInfo))
        return false;
    }

    boolean this_present_applicationServiceTypeName = true && this.isSetApplicationServiceTypeName();
    boolean that_present_applicationServiceTypeName = true && that.isSetApplicationServiceTypeName();
    if (this_present_applicationServiceTypeName || that_present_applicationServiceTypeName) {
      if (!(this_present_applicationServiceTypeName && that_present_applicationServiceTypeName))
        return false;
      if (!this.applicationServiceTypeName.equals(that.applicationServiceTypeName))
        return false;
    }

    boolean this_present_applicationServiceType = true && this.isSetApplicationServiceType();
    boolean that_present_applicationServiceType = true && that.isSetApplicationServiceType();
    if (this_present_applicationServiceType || that_present_applicationServiceType) {
      if (!(this_present_applicationServiceType && that_present_applicationServiceType))
        return false;
      if (this.applicationServiceType != that.applicationServiceType)
        return false;
    }

    boolean this_present_loggingTransactionInfo = true && this.isSetLoggingTransactionInfo();
    boolean that_present_loggingTransactionInfo = true && that.isSetLoggingTransactionInfo();
    if (this_present_loggingTransactionInfo || that_present_loggingTransactionInfo) {
      if (!(this_present_loggingTransactionInfo && that_present_loggingTransactionInfo))
        return false;
      if (this.loggingTransactionInfo != that.loggingTransactionInfo)
        return false;
    }

    boolean this_present_version = true && this.isSetVersion();
    boolean that_present_version = true && that.isSetVersion();
    if (this_present_version || that_present_version) {
      if (!(this_present_version && that_present_version))
        return false;
      if (this.version != that.version)
        return false;
    }

    boolean this_present_chunk = true;
    boolean that_present_chunk = true;
    if (this_present_chunk || that_present_chunk) {
      if (!(this_present_chunk && that_present_chunk))
        return false;
      if (this.chunk != that.chunk)
        return false;
    }

    boolean this_present_rootApp = true && this.isSetRootApp();
    boolean that_present_rootApp = true && that.isSetRootApp();
    if (this_present_rootApp || that_present_rootApp) {
      if (!(this_present_rootApp && that_present_rootApp))
        return false;
      if (!this.rootApp.equals(that.rootApp))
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

    boolean this_present_parentRpcName = true && this.isSetParentRpcName();
    boolean that_present_parentRpcName = true && that.isSetParentRpcName();
    if (this_present_parentRpcName || that_present_parentRpcName) {
      if (!(this_present_parentRpcName && that_present_parentRpcName))
        return false;
      if (!this.parentRpcName.equals(that.parentRpcName))
        return false;
    }

    boolean this_present_scenarioTags = true && this.isSetScenarioTags();
    boolean that_present_scenarioTags = true && that.isSetScenarioTags();
    if (this_present_scenarioTags || that_present_scenarioTags) {
      if (!(this_present_scenarioTags && that_present_scenarioTags))
        return false;
      // Map.equals compares entries regardless of iteration order, while each value list is
      // compared in order.
      if (!this.scenarioTags.equals(that.scenarioTags))
        return false;
    }

    return true;
  }

  /**
   * Mixes each field into a running int with the multiplier 8191, wrapping on overflow, and
   * follows the same presence rules as equals so equal spans get equal hashes.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;

    // Each field first adds a presence marker, 131071 if set and 524287 if not, then its value if
    // set. Starting from 1 with licenseKey set: 1 * 8191 + 131071 = 139262, then 139262 * 8191
    // plus the string's hash, wrapping as int arithmetic.
    hashCode = hashCode * 8191 + ((isSetLicenseKey()) ? 131071 : 524287);
    if (isSetLicenseKey())
      hashCode = hashCode * 8191 + licenseKey.hashCode();

    hashCode = hashCode * 8191 + ((isSetAgentId()) ? 131071 : 524287);
    if (isSetAgentId())
      hashCode = hashCode * 8191 + agentId.hashCode();

    hashCode = hashCode * 8191 + ((isSetApplicationName()) ? 131071 : 524287);
    if (isSetApplicationName())
      hashCode = hashCode * 8191 + applicationName.hashCode();

    // DEFAULT primitives add only their value, with no marker, because equals always compares
    // them.
    hashCode = hashCode * 8191 + TBaseHelper.hashCode(agentStartTime);

    hashCode = hashCode * 8191 + ((isSetTransactionId()) ? 131071 : 524287);
    if (isSetTransactionId())
      hashCode = hashCode * 8191 + transactionId.hashCode();

    hashCode = hashCode * 8191 + ((isSetEagleEyeTraceId()) ? 131071 : 524287);
    if (isSetEagleEyeTraceId())
      hashCode = hashCode * 8191 + eagleEyeTraceId.hashCode();

    hashCode = hashCode * 8191 + ((isSetEagleEyeRpcId()) ? 131071 : 524287);
    if (isSetEagleEyeRpcId())
      hashCode = hashCode * 8191 + eagleEyeRpcId.hashCode();

    hashCode = hashCode * 8191 + TBaseHelper.hashCode(spanId);

    hashCode = hashCode * 8191 + ((isSetParentSpanId()) ? 131071 : 524287);
    if (isSetParentSpanId())
      hashCode = hashCode * 8191 + TBaseHelper.hashCode(parentSpanId);

    hashCode = hashCode * 8191 + TBaseHelper.hashCode(startTime);

    hashCode = hashCode * 8191 + ((isSetElapsed()) ? 131071 : 524287);
    // Small integral fields are added as their int value directly, without a separate hash step.
    if (isSetElapsed())
      hashCode = hashCode * 8191 + elapsed;

    hashCode = hashCode * 8191 + ((isSetRpc()) ? 131071 : 524287);
    if (isSetRpc())
      hashCode = hashCode * 8191 + rpc.hashCode();

    hashCode = hashCode * 8191 + serviceType;

    hashCode = hashCode * 8191 + ((isSetEndPoint()) ? 131071 : 524287);
    if (isSetEndPoint())
      hashCode = hashCode * 8191 + endPoint.hashCode();

    hashCode = hashCode * 8191 + ((isSetRemoteAddr()) ? 131071 : 524287);
    if (isSetRemoteAddr())
      hashCode = hashCode * 8191 + remoteAddr.hashCode();

    hashCode = hashCode * 8191 + ((isSetAnnotations()) ? 131071 : 524287);
    if (isSetAnnotations())
      hashCode = hashCode * 8191 + annotations.hashCode();

    hashCode = hashCode * 8191 + ((isSetFlag()) ? 131071 : 524287);
    if (isSetFlag())
      hashCode = hashCode * 8191 + flag;

    hashCode = hashCode * 8191 + ((isSetErr()) ? 131071 : 524287);
    if (isSetErr())
      hashCode = hashCode * 8191 + err;

    hashCode = hashCode * 8191 + ((isSetSpanEventList()) ? 131071 : 524287);
    if (isSetSpanEventList())
      hashCode = hashCode * 8191 + spanEventList.hashCode();

    hashCode = hashCode * 8191 + ((isSetParentApplicationName()) ? 131071 : 524287);
    if (isSetParentApplicationName())
      hashCode = hashCode * 8191 + parentApplicationName.hashCode();

    hashCode = hashCode * 8191 + ((isSetParentApplicationType()) ? 131071 : 524287);
    if (isSetParentApplicationType())
      hashCode = hashCode * 8191 + parentApplicationType;

    hashCode = hashCode * 8191 + ((isSetAcceptorHost()) ? 131071 : 524287);
    if (isSetAcceptorHost())
      hashCode = hashCode * 8191 + acceptorHost.hashCode();

    hashCode = hashCode * 8191 + ((isSetClientIp()) ? 131071 : 524287);
    if (isSetClientIp())
      hashCode = hashCode * 8191 + clientIp.hashCode();

    hashCode = hashCode * 8191 + ((isSetServerIp()) ? 131071 : 524287);
    if (isSetServerIp())
      hashCode = hashCode * 8191 + serverIp.hashCode();

    hashCode = hashCode * 8191 + ((isSetRequestSize()) ? 131071 : 524287);
    if (isSetRequestSize())
      hashCode = hashCode * 8191 + requestSize;

    hashCode = hashCode * 8191 + ((isSetResponseSize()) ? 131071 : 524287);
    if (isSetResponseSize())
      hashCode = hashCode * 8191 + responseSize;

    hashCode = hashCode * 8191 + ((isSetApiId()) ? 131071 : 524287);
    if (isSetApiId())
      hashCode = hashCode * 8191 + apiId.hashCode();

    hashCode = hashCode * 8191 + ((isSetExceptionInfo()) ? 131071 : 524287);
    if (isSetExceptionInfo())
      hashCode = hashCode * 8191 + exceptionInfo.hashCode();

    hashCode = hashCode * 8191 + ((isSetApplicationServiceTypeName()) ? 131071 : 524287);
    if (isSetApplicationServiceTypeName())
      hashCode = hashCode * 8191 + applicationServiceTypeName.hashCode();

    hashCode = hashCode * 8191 + ((isSetApplicationServiceType()) ? 131071 : 524287);
    if (isSetApplicationServiceType())
      hashCode = hashCode * 8191 + applicationServiceType;

    hashCode = hashCode * 8191 + ((isSetLoggingTransactionInfo()) ? 131071 : 524287);
    if (isSetLoggingTransactionInfo())
      hashCode = hashCode * 8191 + loggingTransactionInfo;

    hashCode = hashCode * 8191 + ((isSetVersion()) ? 131071 : 524287);
    if (isSetVersion())
      hashCode = hashCode * 8191 + version;

    // chunk contributes a marker chosen by its value rather than its isset bit: 131071 for true,
    // 524287 for false.
    hashCode = hashCode * 8191 + ((chunk) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetRootApp()) ? 131071 : 524287);
    if (isSetRootApp())
      hashCode = hashCode * 8191 + rootApp.hashCode();

    hashCode = hashCode * 8191 + ((isSetRootIp()) ? 131071 : 524287);
    if (isSetRootIp())
      hashCode = hashCode * 8191 + rootIp.hashCode();

    hashCode = hashCode * 8191 + ((isSetParentRpcName()) ? 131071 : 524287);
    if (isSetParentRpcName())
      hashCode = hashCode * 8191 + parentRpcName.hashCode();

    hashCode = hashCode * 8191 + ((isSetScenarioTags()) ? 131071 : 524287);
    if (isSetScenarioTags())
      hashCode = hashCode * 8191 + scenarioTags.hashCode();

    return hashCode;
  }

  /**
   * Orders spans field by field in id order: for each field an unset value sorts before a set one,
   * two set values are compared by TBaseHelper.compareTo, and the first non-zero result wins.
   */
  @Override
  public int compareTo(TSpan other) {
    // Spans of different runtime classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compareTo puts false before true; for example, if this span lacks licenseKey and
    // other has one, the result is -1 and no later field is examined.
    lastComparison = Boolean.valueOf(isSetLicenseKey()).compareTo(other.isSetLicenseKey());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLicenseKey()) {
      lastComparison = TBaseHelper.compareTo(this.licenseKey, other.licenseKey);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAgentId()).compareTo(other.isSetAgentId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAgentId()) {
      lastComparison = TBaseHelper.compareTo(this.agentId, other.agentId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApplicationName()).compareTo(other.isSetApplicationName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApplicationName()) {
      lastComparison = TBaseHelper.compareTo(this.applicationName, other.applicationName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Here presence is read from the isset bit for every primitive, agentStartTime included, so a
    // span whose agentStartTime was never set sorts before one that set it, even when both hold 0.
    lastComparison = Boolean.valueOf(isSetAgentStartTime()).compareTo(other.isSetAgentStartTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAgentStartTime()) {
      lastComparison = TBaseHelper.compareTo(this.agentStartTime, other.agentStartTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTransactionId()).compareTo(other.isSetTransactionId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransactionId()) {
      lastComparison = TBaseHelper.compareTo(this.transactionId, other.transactionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEagleEyeTraceId()).compareTo(other.isSetEagleEyeTraceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEagleEyeTraceId()) {
      lastComparison = TBaseHelper.compareTo(this.eagleEyeTraceId, other.eagleEyeTraceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEagleEyeRpcId()).compareTo(other.isSetEagleEyeRpcId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEagleEyeRpcId()) {
      lastComparison = TBaseHelper.compareTo(this.eagleEyeRpcId, other.eagleEyeRpcId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpanId()).compareTo(other.isSetSpanId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpanId()) {
      lastComparison = TBaseHelper.compareTo(this.spanId, other.spanId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentSpanId()).compareTo(other.isSetParentSpanId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentSpanId()) {
      lastComparison = TBaseHelper.compareTo(this.parentSpanId, other.parentSpanId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStartTime()).compareTo(other.isSetStartTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartTime()) {
      lastComparison = TBaseHelper.compareTo(this.startTime, other.startTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetElapsed()).compareTo(other.isSetElapsed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetElapsed()) {
      lastComparison = TBaseHelper.compareTo(this.elapsed, other.elapsed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRpc()).compareTo(other.isSetRpc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRpc()) {
      lastComparison = TBaseHelper.compareTo(this.rpc, other.rpc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServiceType()).compareTo(other.isSetServiceType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServiceType()) {
      lastComparison = TBaseHelper.compareTo(this.serviceType, other.serviceType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEndPoint()).compareTo(other.isSetEndPoint());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndPoint()) {
      lastComparison = TBaseHelper.compareTo(this.endPoint, other.endPoint);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemoteAddr()).compareTo(other.isSetRemoteAddr());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemoteAddr()) {
      lastComparison = TBaseHelper.compareTo(this.remoteAddr, other.remoteAddr);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAnnotations()).compareTo(other.isSetAnnotations());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAnnotations()) {
      lastComparison = TBaseHelper.compareTo(this.annotations, other.annotations);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFlag()).compareTo(other.isSetFlag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFlag()) {
      lastComparison = TBaseHelper.compareTo(this.flag, other.flag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetErr()).compareTo(other.isSetErr());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetErr()) {
      lastComparison = TBaseHelper.compareTo(this.err, other.err);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpanEventList()).compareTo(other.isSetSpanEventList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpanEventList()) {
      lastComparison = TBaseHelper.compareTo(this.spanEventList, other.spanEventList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentApplicationName()).compareTo(other.isSetParentApplicationName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentApplicationName()) {
      lastComparison = TBaseHelper.compareTo(this.parentApplicationName, other.parentApplicationName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentApplicationType()).compareTo(other.isSetParentApplicationType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentApplicationType()) {
      lastComparison = TBaseHelper.compareTo(this.parentApplicationType, other.parentApplicationType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAcceptorHost()).compareTo(other.isSetAcceptorHost());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAcceptorHost()) {
      lastComparison = TBaseHelper.compareTo(this.acceptorHost, other.acceptorHost);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClientIp()).compareTo(other.isSetClientIp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClientIp()) {
      lastComparison = TBaseHelper.compareTo(this.clientIp, other.clientIp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServerIp()).compareTo(other.isSetServerIp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServerIp()) {
      lastComparison = TBaseHelper.compareTo(this.serverIp, other.serverIp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRequestSize()).compareTo(other.isSetRequestSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRequestSize()) {
      lastComparison = TBaseHelper.compareTo(this.requestSize, other.requestSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetResponseSize()).compareTo(other.isSetResponseSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResponseSize()) {
      lastComparison = TBaseHelper.compareTo(this.responseSize, other.responseSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApiId()).compareTo(other.isSetApiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiId()) {
      lastComparison = TBaseHelper.compareTo(this.apiId, other.apiId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExceptionInfo()).compareTo(other.isSetExceptionInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExceptionInfo()) {
      lastComparison = TBaseHelper.compareTo(this.exceptionInfo, other.exceptionInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApplicationServiceTypeName()).compareTo(other.isSetApplicationServiceTypeName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApplicationServiceTypeName()) {
      lastComparison = TBaseHelper.compareTo(this.applicationServiceTypeName, other.applicationServiceTypeName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApplicationServiceType()).compareTo(other.isSetApplicationServiceType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApplicationServiceType()) {
      lastComparison = TBaseHelper.compareTo(this.applicationServiceType, other.applicationServiceType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLoggingTransactionInfo()).compareTo(other.isSetLoggingTransactionInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLoggingTransactionInfo()) {
      lastComparison = TBaseHelper.compareTo(this.loggingTransactionInfo, other.loggingTransactionInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVersion()).compareTo(other.isSetVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVersion()) {
      lastComparison = TBaseHelper.compareTo(this.version, other.version);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChunk()).compareTo(other.isSetChunk());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChunk()) {
      lastComparison = TBaseHelper.compareTo(this.chunk, other.chunk);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRootApp()).compareTo(other.isSetRootApp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRootApp()) {
      lastComparison = TBaseHelper.compareTo(this.rootApp, other.rootApp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRootIp()).compareTo(other.isSetRootIp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRootIp()) {
      lastComparison = TBaseHelper.compareTo(this.rootIp, other.rootIp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentRpcName()).compareTo(other.isSetParentRpcName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentRpcName()) {
      lastComparison = TBaseHelper.compareTo(this.parentRpcName, other.parentRpcName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScenarioTags()).compareTo(other.isSetScenarioTags());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScenarioTags()) {
      lastComparison = TBaseHelper.compareTo(this.scenarioTags, other.scenarioTags);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every field compared equal, so neither span sorts before the other.
    return 0;
  }

  /**
   * Lets generic Thrift code translate wire ids; returns null for unknown ids such as 33.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Dispatches to the scheme that fits iprot; the chosen reader fills this object in place without
   * clearing it first, so fields absent from the input keep their current values.
   */
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * Dispatches to the scheme that fits oprot; on the standard path validate() runs before anything
   * is written.
   */
  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  /**
   * Builds a TSpan(name:value, ...) string. DEFAULT fields are always listed, printing null for
   * absent objects, while OPTIONAL fields appear only when set.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TSpan(");
    boolean first = true;

    sb.append("licenseKey:");
    if (this.licenseKey == null) {
      sb.append("null");
    } else {
      sb.append(this.licenseKey);
    }
    first = false;
    // first becomes false after the opening entry and never returns to true, so every later field
    // is preceded by a comma and a space.
    if (!first) sb.append(", ");
    sb.append("agentId:");
    if (this.agentId == null) {
      sb.append("null");
    } else {
      sb.append(this.agentId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("applicationName:");
    if (this.applicationName == null) {
      sb.append("null");
    } else {
      sb.append(this.applicationName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("agentStartTime:");
    sb.append(this.agentStartTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("transactionId:");
    if (this.transactionId == null) {
      sb.append("null");
    } else {
      // The binary id is printed through TBaseHelper.toString as its bytes rather than as the
      // ByteBuffer's own description.
      TBaseHelper.toString(this.transactionId, sb);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("eagleEyeTraceId:");
    if (this.eagleEyeTraceId == null) {
      sb.append("null");
    } else {
      sb.append(this.eagleEyeTraceId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("eagleEyeRpcId:");
    if (this.eagleEyeRpcId == null) {
      sb.append("null");
    } else {
      sb.append(this.eagleEyeRpcId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("spanId:");
    sb.append(this.spanId);
    first = false;
    // Optional fields are guarded by their isSet test, so an unset parentSpanId holding its -1
    // default does not appear.
    if (isSetParentSpanId()) {
      if (!first) sb.append(", ");
      sb.append("parentSpanId:");
      sb.append(this.parentSpanId);
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("startTime:");
    sb.append(this.startTime);
    first = false;
    if (isSetElapsed()) {
      if (!first) sb.append(", ");
      sb.append("elapsed:");
      sb.append(this.elapsed);
      first = false;
    }
    if (isSetRpc()) {
      if (!first) sb.append(", ");
      sb.append("rpc:");
      if (this.rpc == null) {
        sb.append("null");
      } else {
        sb.append(this.rpc);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("serviceType:");
    sb.append(this.serviceType);
    first = false;
    if (isSetEndPoint()) {
      if (!first) sb.append(", ");
      sb.append("endPoint:");
      if (this.endPoint == null) {
        sb.append("null");
      } else {
        sb.append(this.endPoint);
      }
      first = false;
    }
    if (isSetRemoteAddr()) {
      if (!first) sb.append(", ");
      sb.append("remoteAddr:");
      if (this.remoteAddr == null) {
        sb.append("null");
      } else {
        sb.append(this.remoteAddr);
      }
      first = false;
    }
    if (isSetAnnotations()) {
      if (!first) sb.append(", ");
      sb.append("annotations:");
      if (this.annotations == null) {
        sb.append("null");
      } else {
        sb.append(this.annotations);
      }
      first = false;
    }
    if (isSetFlag()) {
      if (!first) sb.append(", ");
      sb.append("flag:");
      sb.append(this.flag);
      first = false;
    }
    if (isSetErr()) {
      if (!first) sb.append(", ");
      sb.append("err:");
      sb.append(this.err);
      first = false;
    }
    if (isSetSpanEventList()) {
      if (!first) sb.append(", ");
      sb.append("spanEventList:");
      if (this.spanEventList == null) {
        sb.append("null");
      } else {
        sb.append(this.spanEventList);
      }
      first = false;
    }
    if (isSetParentApplicationName()) {
      if (!first) sb.append(", ");
      sb.append("parentApplicationName:");
      if (this.parentApplicationName == null) {
        sb.append("null");
      } else {
        sb.append(this.parentApplicationName);
      }
      first = false;
    }
    if (isSetParentApplicationType()) {
      if (!first) sb.append(", ");
      sb.append("parentApplicationType:");
      sb.append(this.parentApplicationType);
      first = false;
    }
    if (isSetAcceptorHost()) {
      if (!first) sb.append(", ");
      sb.append("acceptorHost:");
      if (this.acceptorHost == null) {
        sb.append("null");
      } else {
        sb.append(this.acceptorHost);
      }
      first = false;
    }
    if (isSetClientIp()) {
      if (!first) sb.append(", ");
      sb.append("clientIp:");
      if (this.clientIp == null) {
        sb.append("null");
      } else {
        sb.append(this.clientIp);
      }
      first = false;
    }
    if (isSetServerIp()) {
      if (!first) sb.append(", ");
      sb.append("serverIp:");
      if (this.serverIp == null) {
        sb.append("null");
      } else {
        sb.append(this.serverIp);
      }
      first = false;
    }
    if (isSetRequestSize()) {
      if (!first) sb.append(", ");
      sb.append("requestSize:");
      sb.append(this.requestSize);
      first = false;
    }
    if (isSetResponseSize()) {
      if (!first) sb.append(", ");
      sb.append("responseSize:");
      sb.append(this.responseSize);
      first = false;
    }
    if (isSetApiId()) {
      if (!first) sb.append(", ");
      sb.append("apiId:");
      if (this.apiId == null) {
        sb.append("null");
      } else {
        sb.append(this.apiId);
      }
      first = false;
    }
    if (isSetExceptionInfo()) {
      if (!first) sb.append(", ");
      sb.append("exceptionInfo:");
      if (this.exceptionInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.exceptionInfo);
      }
      first = false;
    }
    if (isSetApplicationServiceTypeName()) {
      if (!first) sb.append(", ");
      sb.append("applicationServiceTypeName:");
      if (this.applicationServiceTypeName == null) {
        sb.append("null");
      } else {
        sb.append(this.applicationServiceTypeName);
      }
      first = false;
    }
    if (isSetApplicationServiceType()) {
      if (!first) sb.append(", ");
      sb.append("applicationServiceType:");
      sb.append(this.applicationServiceType);
      first = false;
    }
    if (isSetLoggingTransactionInfo()) {
      if (!first) sb.append(", ");
      sb.append("loggingTransactionInfo:");
      sb.append(this.loggingTransactionInfo);
      first = false;
    }
    if (isSetVersion()) {
      if (!first) sb.append(", ");
      sb.append("version:");
      sb.append(this.version);
      first = false;
    }
    // chunk is printed whether or not its bit is set.
    if (!first) sb.append(", ");
    sb.append("chunk:");
    sb.append(this.chunk);
    first = false;
    if (!first) sb.append(", ");
    sb.append("rootApp:");
    if (this.rootApp == null) {
      sb.append("null");
    } else {
      sb.append(this.rootApp);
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
    sb.append("parentRpcName:");
    if (this.parentRpcName == null) {
      sb.append("null");
    } else {
      sb.append(this.parentRpcName);
    }
    first = false;
    if (isSetScenarioTags()) {
      if (!first) sb.append(", ");
      sb.append("scenarioTags:");
      if (this.scenarioTags == null) {
        sb.append("null");
      } else {
        sb.append(this.scenarioTags);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks no required fields; it only validates the nested exceptionInfo when present. The
   * standard reader and writer both call it, the tuple scheme does not.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (exceptionInfo != null) {
      exceptionInfo.validate();
    }
  }

  /**
   * Java serialization writes the struct in Thrift compact form into the object stream; a
   * TException is wrapped in IOException because that is all the hook may throw.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // TCompactProtocol reports the standard scheme, so this goes through
      // TSpanStandardScheme.write and its validate step.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Rebuilds the object from compact-encoded bytes. Deserialization bypasses the constructors, so
   * fields start at Java defaults: parentSpanId and version are 0 here rather than -1 and 1 unless
   * the stream carries them.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run the default constructor, so reset the isset flags here.
      __isset_bitfield = 0;
      // Reads through the standard scheme, which also validates the result.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Hands out a new scheme object on each call; the scheme holds no state of its own.
   */
  private static class TSpanStandardSchemeFactory implements SchemeFactory {
    public TSpanStandardScheme getScheme() {
      return new TSpanStandardScheme();
    }
  }

  /**
   * Tagged encoding: each field carries its id and type, so the reader can skip unknown or
   * mistyped fields and the order of fields on the wire does not affect decoding.
   */
  private static class TSpanStandardScheme extends StandardScheme<TSpan> {

    /**
     * Loops over fields until a STOP marker, assigns each recognised field directly and marks it
     * set, then validates the whole struct.
     */
    public void read(TProtocol iprot, TSpan struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A STOP field type marks the end of the struct's fields and ends the loop.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Dispatch uses the numeric id only; any name in the incoming field header is ignored.
        switch (schemeField.id) {
          case 1: // LICENSE_KEY
            if (schemeField.type == TType.STRING) {
              struct.licenseKey = iprot.readString();
              struct.setLicenseKeyIsSet(true);
            } else { 
              // When the id is known but the wire type differs, the value is skipped rather than
              // misread, and the field keeps its previous value.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // AGENT_ID
            if (schemeField.type == TType.STRING) {
              struct.agentId = iprot.readString();
              struct.setAgentIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // APPLICATION_NAME
            if (schemeField.type == TType.STRING) {
              struct.applicationName = iprot.readString();
              struct.setApplicationNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // AGENT_START_TIME
            if (schemeField.type == TType.I64) {
              struct.agentStartTime = iprot.readI64();
              struct.setAgentStartTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TRANSACTION_ID
            if (schemeField.type == TType.STRING) {
              // The ByteBuffer from readBinary is stored directly, without the copy the public
              // setters make.
              struct.transactionId = iprot.readBinary();
              struct.setTransactionIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // EAGLE_EYE_TRACE_ID
            if (schemeField.type == TType.STRING) {
              struct.eagleEyeTraceId = iprot.readString();
              struct.setEagleEyeTraceIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // EAGLE_EYE_RPC_ID
            if (schemeField.type == TType.STRING) {
              struct.eagleEyeRpcId = iprot.readString();
              struct.setEagleEyeRpcIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // SPAN_ID
            if (schemeField.type == TType.I64) {
              struct.spanId = iprot.readI64();
              struct.setSpanIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // PARENT_SPAN_ID
            if (schemeField.type == TType.I64) {
              struct.parentSpanId = iprot.readI64();
              struct.setParentSpanIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // START_TIME
            if (schemeField.type == TType.I64) {
              struct.startTime = iprot.readI64();
              struct.setStartTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // ELAPSED
            if (schemeField.type == TType.I32) {
              struct.elapsed = iprot.readI32();
              struct.setElapsedIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // RPC
            if (schemeField.type == TType.STRING) {
              struct.rpc = iprot.readString();
              struct.setRpcIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // SERVICE_TYPE
            if (schemeField.type == TType.I16) {
              struct.serviceType = iprot.readI16();
              struct.setServiceTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // END_POINT
            if (schemeField.type == TType.STRING) {
              struct.endPoint = iprot.readString();
              struct.setEndPointIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // REMOTE_ADDR
            if (schemeField.type == TType.STRING) {
              struct.remoteAddr = iprot.readString();
              struct.setRemoteAddrIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // ANNOTATIONS
            if (schemeField.type == TType.LIST) {
              {
                TList _list8 = iprot.readListBegin();
                // The list is pre-sized from the count in its header and filled by reading each
                // TAnnotation in turn; readListEnd then closes the list to match readListBegin.
                struct.annotations = new ArrayList<TAnnotation>(_list8.size);
                TAnnotation _elem9;
                for (int _i10 = 0; _i10 < _list8.size; ++_i10)
                {
                  _elem9 = new TAnnotation();
                  _elem9.read(iprot);
                  struct.annotations.add(_elem9);
                }
                iprot.readListEnd();
              }
              struct.setAnnotationsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // FLAG
            if (schemeField.type == TType.I16) {
              struct.flag = iprot.readI16();
              struct.setFlagIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // ERR
            if (schemeField.type == TType.I32) {
              struct.err = iprot.readI32();
              struct.setErrIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // SPAN_EVENT_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list11 = iprot.readListBegin();
                struct.spanEventList = new ArrayList<TSpanEvent>(_list11.size);
                TSpanEvent _elem12;
                for (int _i13 = 0; _i13 < _list11.size; ++_i13)
                {
                  _elem12 = new TSpanEvent();
                  _elem12.read(iprot);
                  struct.spanEventList.add(_elem12);
                }
                iprot.readListEnd();
              }
              struct.setSpanEventListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // PARENT_APPLICATION_NAME
            if (schemeField.type == TType.STRING) {
              struct.parentApplicationName = iprot.readString();
              struct.setParentApplicationNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // PARENT_APPLICATION_TYPE
            if (schemeField.type == TType.I16) {
              struct.parentApplicationType = iprot.readI16();
              struct.setParentApplicationTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // ACCEPTOR_HOST
            if (schemeField.type == TType.STRING) {
              struct.acceptorHost = iprot.readString();
              struct.setAcceptorHostIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // CLIENT_IP
            if (schemeField.type == TType.STRING) {
              struct.clientIp = iprot.readString();
              struct.setClientIpIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // SERVER_IP
            if (schemeField.type == TType.STRING) {
              struct.serverIp = iprot.readString();
              struct.setServerIpIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // REQUEST_SIZE
            if (schemeField.type == TType.I32) {
              struct.requestSize = iprot.readI32();
              struct.setRequestSizeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // RESPONSE_SIZE
            if (schemeField.type == TType.I32) {
              struct.responseSize = iprot.readI32();
              struct.setResponseSizeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // API_ID
            if (schemeField.type == TType.STRING) {
              struct.apiId = iprot.readString();
              struct.setApiIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28: // EXCEPTION_INFO
            if (schemeField.type == TType.STRUCT) {
              // A new TStringStringValue always replaces any previous object and then reads its
              // own fields from the stream.
              struct.exceptionInfo = new TStringStringValue();
              struct.exceptionInfo.read(iprot);
              struct.setExceptionInfoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 29: // APPLICATION_SERVICE_TYPE_NAME
            if (schemeField.type == TType.STRING) {
              struct.applicationServiceTypeName = iprot.readString();
              struct.setApplicationServiceTypeNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 30: // APPLICATION_SERVICE_TYPE
            if (schemeField.type == TType.I16) {
              struct.applicationServiceType = iprot.readI16();
              struct.setApplicationServiceTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 31: // LOGGING_TRANSACTION_INFO
            if (schemeField.type == TType.BYTE) {
              struct.loggingTransactionInfo = iprot.readByte();
              struct.setLoggingTransactionInfoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 32: // VERSION
            if (schemeField.type == TType.BYTE) {
              struct.version = iprot.readByte();
              struct.setVersionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 35: // CHUNK
            if (schemeField.type == TType.BOOL) {
              struct.chunk = iprot.readBool();
              struct.setChunkIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 36: // ROOT_APP
            if (schemeField.type == TType.STRING) {
              struct.rootApp = iprot.readString();
              struct.setRootAppIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 37: // ROOT_IP
            if (schemeField.type == TType.STRING) {
              struct.rootIp = iprot.readString();
              struct.setRootIpIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 38: // PARENT_RPC_NAME
            if (schemeField.type == TType.STRING) {
              struct.parentRpcName = iprot.readString();
              struct.setParentRpcNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 39: // SCENARIO_TAGS
            if (schemeField.type == TType.MAP) {
              {
                TMap _map14 = iprot.readMapBegin();
                // Requested HashMap capacity is twice the entry count; for 3 entries it asks for
                // 6.
                struct.scenarioTags = new HashMap<String,List<TScenarioTag>>(2*_map14.size);
                String _key15;
                List<TScenarioTag> _val16;
                for (int _i17 = 0; _i17 < _map14.size; ++_i17)
                {
                  // Each entry is a string key followed by a list of TScenarioTag structs, read in
                  // that order.
                  _key15 = iprot.readString();
                  {
                    TList _list18 = iprot.readListBegin();
                    _val16 = new ArrayList<TScenarioTag>(_list18.size);
                    TScenarioTag _elem19;
                    for (int _i20 = 0; _i20 < _list18.size; ++_i20)
                    {
                      _elem19 = new TScenarioTag();
                      _elem19.read(iprot);
                      _val16.add(_elem19);
                    }
                    iprot.readListEnd();
                  }
                  // A repeated key in the input replaces the list stored for it earlier.
                  struct.scenarioTags.put(_key15, _val16);
                }
                iprot.readMapEnd();
              }
              struct.setScenarioTagsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids, including 33 and 34, are skipped by their wire type so the rest of the
          // struct still decodes.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Every field, whether read or skipped, is closed with readFieldEnd.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs only after the whole struct is consumed, so if it throws, the struct
      // already holds everything that was read.
      struct.validate();
    }

    /**
     * Writes fields in id order, each with its header, then a STOP marker.
     */
    public void write(TProtocol oprot, TSpan struct) throws TException {
      // Validates first so a failing nested exceptionInfo throws before any byte is written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Object fields are written only when non-null; a null field produces no bytes at all, so
      // the receiving span keeps its own value.
      if (struct.licenseKey != null) {
        oprot.writeFieldBegin(LICENSE_KEY_FIELD_DESC);
        oprot.writeString(struct.licenseKey);
        oprot.writeFieldEnd();
      }
      if (struct.agentId != null) {
        oprot.writeFieldBegin(AGENT_ID_FIELD_DESC);
        oprot.writeString(struct.agentId);
        oprot.writeFieldEnd();
      }
      if (struct.applicationName != null) {
        oprot.writeFieldBegin(APPLICATION_NAME_FIELD_DESC);
        oprot.writeString(struct.applicationName);
        oprot.writeFieldEnd();
      }
      // agentStartTime is written unconditionally, even when its bit is clear; spanId, startTime,
      // serviceType and chunk are handled the same way.
      oprot.writeFieldBegin(AGENT_START_TIME_FIELD_DESC);
      oprot.writeI64(struct.agentStartTime);
      oprot.writeFieldEnd();
      if (struct.transactionId != null) {
        oprot.writeFieldBegin(TRANSACTION_ID_FIELD_DESC);
        oprot.writeBinary(struct.transactionId);
        oprot.writeFieldEnd();
      }
      if (struct.eagleEyeTraceId != null) {
        oprot.writeFieldBegin(EAGLE_EYE_TRACE_ID_FIELD_DESC);
        oprot.writeString(struct.eagleEyeTraceId);
        oprot.writeFieldEnd();
      }
      if (struct.eagleEyeRpcId != null) {
        oprot.writeFieldBegin(EAGLE_EYE_RPC_ID_FIELD_DESC);
        oprot.writeString(struct.eagleEyeRpcId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SPAN_ID_FIELD_DESC);
      oprot.writeI64(struct.spanId);
      oprot.writeFieldEnd();
      // Optional primitives are written only when their bit is set, so constructor defaults such
      // as parentSpanId -1 stay off the wire.
      if (struct.isSetParentSpanId()) {
        oprot.writeFieldBegin(PARENT_SPAN_ID_FIELD_DESC);
        oprot.writeI64(struct.parentSpanId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(START_TIME_FIELD_DESC);
      oprot.writeI64(struct.startTime);
      oprot.writeFieldEnd();
      if (struct.isSetElapsed()) {
        oprot.writeFieldBegin(ELAPSED_FIELD_DESC);
        oprot.writeI32(struct.elapsed);
        oprot.writeFieldEnd();
      }
      if (struct.rpc != null) {
        // For optional object fields the non-null test and isSetRpc() test the same condition.
        if (struct.isSetRpc()) {
          oprot.writeFieldBegin(RPC_FIELD_DESC);
          oprot.writeString(struct.rpc);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(SERVICE_TYPE_FIELD_DESC);
      oprot.writeI16(struct.serviceType);
      oprot.writeFieldEnd();
      if (struct.endPoint != null) {
        if (struct.isSetEndPoint()) {
          oprot.writeFieldBegin(END_POINT_FIELD_DESC);
          oprot.writeString(struct.endPoint);
          oprot.writeFieldEnd();
        }
      }
      if (struct.remoteAddr != null) {
        if (struct.isSetRemoteAddr()) {
          oprot.writeFieldBegin(REMOTE_ADDR_FIELD_DESC);
          oprot.writeString(struct.remoteAddr);
          oprot.writeFieldEnd();
        }
      }
      if (struct.annotations != null) {
        if (struct.isSetAnnotations()) {
          oprot.writeFieldBegin(ANNOTATIONS_FIELD_DESC);
          {
            // The list header carries element type STRUCT and the element count; each element then
            // writes itself.
            oprot.writeListBegin(new TList(TType.STRUCT, struct.annotations.size()));
            for (TAnnotation _iter21 : struct.annotations)
            {
              _iter21.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetFlag()) {
        oprot.writeFieldBegin(FLAG_FIELD_DESC);
        oprot.writeI16(struct.flag);
        oprot.writeFieldEnd();
      }
      if (struct.isSetErr()) {
        oprot.writeFieldBegin(ERR_FIELD_DESC);
        oprot.writeI32(struct.err);
        oprot.writeFieldEnd();
      }
      if (struct.spanEventList != null) {
        if (struct.isSetSpanEventList()) {
          oprot.writeFieldBegin(SPAN_EVENT_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRUCT, struct.spanEventList.size()));
            for (TSpanEvent _iter22 : struct.spanEventList)
            {
              _iter22.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.parentApplicationName != null) {
        if (struct.isSetParentApplicationName()) {
          oprot.writeFieldBegin(PARENT_APPLICATION_NAME_FIELD_DESC);
          oprot.writeString(struct.parentApplicationName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetParentApplicationType()) {
        oprot.writeFieldBegin(PARENT_APPLICATION_TYPE_FIELD_DESC);
        oprot.writeI16(struct.parentApplicationType);
        oprot.writeFieldEnd();
      }
      if (struct.acceptorHost != null) {
        if (struct.isSetAcceptorHost()) {
          oprot.writeFieldBegin(ACCEPTOR_HOST_FIELD_DESC);
          oprot.writeString(struct.acceptorHost);
          oprot.writeFieldEnd();
        }
      }
      if (struct.clientIp != null) {
        if (struct.isSetClientIp()) {
          oprot.writeFieldBegin(CLIENT_IP_FIELD_DESC);
          oprot.writeString(struct.clientIp);
          oprot.writeFieldEnd();
        }
      }
      if (struct.serverIp != null) {
        if (struct.isSetServerIp()) {
          oprot.writeFieldBegin(SERVER_IP_FIELD_DESC);
          oprot.writeString(struct.serverIp);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetRequestSize()) {
        oprot.writeFieldBegin(REQUEST_SIZE_FIELD_DESC);
        oprot.writeI32(struct.requestSize);
        oprot.writeFieldEnd();
      }
      if (struct.isSetResponseSize()) {
        oprot.writeFieldBegin(RESPONSE_SIZE_FIELD_DESC);
        oprot.writeI32(struct.responseSize);
        oprot.writeFieldEnd();
      }
      if (struct.apiId != null) {
        if (struct.isSetApiId()) {
          oprot.writeFieldBegin(API_ID_FIELD_DESC);
          oprot.writeString(struct.apiId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.exceptionInfo != null) {
        if (struct.isSetExceptionInfo()) {
          oprot.writeFieldBegin(EXCEPTION_INFO_FIELD_DESC);
          struct.exceptionInfo.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.applicationServiceTypeName != null) {
        if (struct.isSetApplicationServiceTypeName()) {
          oprot.writeFieldBegin(APPLICATION_SERVICE_TYPE_NAME_FIELD_DESC);
          oprot.writeString(struct.applicationServiceTypeName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetApplicationServiceType()) {
        oprot.writeFieldBegin(APPLICATION_SERVICE_TYPE_FIELD_DESC);
        oprot.writeI16(struct.applicationServiceType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetLoggingTransactionInfo()) {
        oprot.writeFieldBegin(LOGGING_TRANSACTION_INFO_FIELD_DESC);
        oprot.writeByte(struct.loggingTransactionInfo);
        oprot.writeFieldEnd();
      }
      if (struct.isSetVersion()) {
        oprot.writeFieldBegin(VERSION_FIELD_DESC);
        oprot.writeByte(struct.version);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CHUNK_FIELD_DESC);
      oprot.writeBool(struct.chunk);
      oprot.writeFieldEnd();
      if (struct.rootApp != null) {
        oprot.writeFieldBegin(ROOT_APP_FIELD_DESC);
        oprot.writeString(struct.rootApp);
        oprot.writeFieldEnd();
      }
      if (struct.rootIp != null) {
        oprot.writeFieldBegin(ROOT_IP_FIELD_DESC);
        oprot.writeString(struct.rootIp);
        oprot.writeFieldEnd();
      }
      if (struct.parentRpcName != null) {
        oprot.writeFieldBegin(PARENT_RPC_NAME_FIELD_DESC);
        oprot.writeString(struct.parentRpcName);
        oprot.writeFieldEnd();
      }
      if (struct.scenarioTags != null) {
        if (struct.isSetScenarioTags()) {
          oprot.writeFieldBegin(SCENARIO_TAGS_FIELD_DESC);
          {
            // Map header: STRING keys, LIST values and the entry count; each entry then writes its
            // key followed by a list of TScenarioTag structs.
            oprot.writeMapBegin(new TMap(TType.STRING, TType.LIST, struct.scenarioTags.size()));
            for (Map.Entry<String, List<TScenarioTag>> _iter23 : struct.scenarioTags.entrySet())
            {
              oprot.writeString(_iter23.getKey());
              {
                oprot.writeListBegin(new TList(TType.STRUCT, _iter23.getValue().size()));
                for (TScenarioTag _iter24 : _iter23.getValue())
                {
                  _iter24.write(oprot);
                }
                oprot.writeListEnd();
              }
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the reader's loop; writeStructEnd closes the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Hands out a new tuple scheme object on each call.
   */
  private static class TSpanTupleSchemeFactory implements SchemeFactory {
    public TSpanTupleScheme getScheme() {
      return new TSpanTupleScheme();
    }
  }

  /**
   * Positional encoding: a fixed 37-bit presence vector followed by the present values in field
   * order, with no per-field ids or types, so writer and reader must agree exactly on field count
   * and order.
   */
  private static class TSpanTupleScheme extends TupleScheme<TSpan> {

    @Override
    public void write(TProtocol prot, TSpan struct) throws TException {
      // The cast requires a TTupleProtocol; scheme() selects this scheme only for protocols that
      // do not report StandardScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i corresponds to the i-th _Fields constant, not to its id: chunk (id 35) is bit 32 and
      // scenarioTags (id 39) is bit 36.
      BitSet optionals = new BitSet();
      if (struct.isSetLicenseKey()) {
        optionals.set(0);
      }
      if (struct.isSetAgentId()) {
        optionals.set(1);
      }
      if (struct.isSetApplicationName()) {
        optionals.set(2);
      }
      // Unlike the standard writer, DEFAULT primitives such as agentStartTime are included only
      // when their bit is set.
      if (struct.isSetAgentStartTime()) {
        optionals.set(3);
      }
      if (struct.isSetTransactionId()) {
        optionals.set(4);
      }
      if (struct.isSetEagleEyeTraceId()) {
        optionals.set(5);
      }
      if (struct.isSetEagleEyeRpcId()) {
        optionals.set(6);
      }
      if (struct.isSetSpanId()) {
        optionals.set(7);
      }
      if (struct.isSetParentSpanId()) {
        optionals.set(8);
      }
      if (struct.isSetStartTime()) {
        optionals.set(9);
      }
      if (struct.isSetElapsed()) {
        optionals.set(10);
      }
      if (struct.isSetRpc()) {
        optionals.set(11);
      }
      if (struct.isSetServiceType()) {
        optionals.set(12);
      }
      if (struct.isSetEndPoint()) {
        optionals.set(13);
      }
      if (struct.isSetRemoteAddr()) {
        optionals.set(14);
      }
      if (struct.isSetAnnotations()) {
        optionals.set(15);
      }
      if (struct.isSetFlag()) {
        optionals.set(16);
      }
      if (struct.isSetErr()) {
        optionals.set(17);
      }
      if (struct.isSetSpanEventList()) {
        optionals.set(18);
      }
      if (struct.isSetParentApplicationName()) {
        optionals.set(19);
      }
      if (struct.isSetParentApplicationType()) {
        optionals.set(20);
      }
      if (struct.isSetAcceptorHost()) {
        optionals.set(21);
      }
      if (struct.isSetClientIp()) {
        optionals.set(22);
      }
      if (struct.isSetServerIp()) {
        optionals.set(23);
      }
      if (struct.isSetRequestSize()) {
        optionals.set(24);
      }
      if (struct.isSetResponseSize()) {
        optionals.set(25);
      }
      if (struct.isSetApiId()) {
        optionals.set(26);
      }
      if (struct.isSetExceptionInfo()) {
        optionals.set(27);
      }
      if (struct.isSetApplicationServiceTypeName()) {
        optionals.set(28);
      }
      if (struct.isSetApplicationServiceType()) {
        optionals.set(29);
      }
      if (struct.isSetLoggingTransactionInfo()) {
        optionals.set(30);
      }
      if (struct.isSetVersion()) {
        optionals.set(31);
      }
      if (struct.isSetChunk()) {
        optionals.set(32);
      }
      if (struct.isSetRootApp()) {
        optionals.set(33);
      }
      if (struct.isSetRootIp()) {
        optionals.set(34);
      }
      if (struct.isSetParentRpcName()) {
        optionals.set(35);
      }
      if (struct.isSetScenarioTags()) {
        optionals.set(36);
      }
      // The vector is written with a fixed width of 37 bits, which takes 5 bytes; for a span with
      // only licenseKey and spanId set, just bits 0 and 7 are on.
      oprot.writeBitSet(optionals, 37);
      // Values follow in the same order as the bits, each without a header, because the reader
      // relies on that order to know what comes next.
      if (struct.isSetLicenseKey()) {
        oprot.writeString(struct.licenseKey);
      }
      if (struct.isSetAgentId()) {
        oprot.writeString(struct.agentId);
      }
      if (struct.isSetApplicationName()) {
        oprot.writeString(struct.applicationName);
      }
      if (struct.isSetAgentStartTime()) {
        oprot.writeI64(struct.agentStartTime);
      }
      if (struct.isSetTransactionId()) {
        oprot.writeBinary(struct.transactionId);
      }
      if (struct.isSetEagleEyeTraceId()) {
        oprot.writeString(struct.eagleEyeTraceId);
      }
      if (struct.isSetEagleEyeRpcId()) {
        oprot.writeString(struct.eagleEyeRpcId);
      }
      if (struct.isSetSpanId()) {
        oprot.writeI64(struct.spanId);
      }
      if (struct.isSetParentSpanId()) {
        oprot.writeI64(struct.parentSpanId);
      }
      if (struct.isSetStartTime()) {
        oprot.writeI64(struct.startTime);
      }
      if (struct.isSetElapsed()) {
        oprot.writeI32(struct.elapsed);
      }
      if (struct.isSetRpc()) {
        oprot.writeString(struct.rpc);
      }
      if (struct.isSetServiceType()) {
        oprot.writeI16(struct.serviceType);
      }
      if (struct.isSetEndPoint()) {
        oprot.writeString(struct.endPoint);
      }
      if (struct.isSetRemoteAddr()) {
        oprot.writeString(struct.remoteAddr);
      }
      if (struct.isSetAnnotations()) {
        {
          // Lists go out as an i32 count followed by the elements, without a list header, since
          // the element type is fixed.
          oprot.writeI32(struct.annotations.size());
          for (TAnnotation _iter25 : struct.annotations)
          {
            _iter25.write(oprot);
          }
        }
      }
      if (struct.isSetFlag()) {
        oprot.writeI16(struct.flag);
      }
      if (struct.isSetErr()) {
        oprot.writeI32(struct.err);
      }
      if (struct.isSetSpanEventList()) {
        {
          oprot.writeI32(struct.spanEventList.size());
          for (TSpanEvent _iter26 : struct.spanEventList)
          {
            _iter26.write(oprot);
          }
        }
      }
      if (struct.isSetParentApplicationName()) {
        oprot.writeString(struct.parentApplicationName);
      }
      if (struct.isSetParentApplicationType()) {
        oprot.writeI16(struct.parentApplicationType);
      }
      if (struct.isSetAcceptorHost()) {
        oprot.writeString(struct.acceptorHost);
      }
      if (struct.isSetClientIp()) {
        oprot.writeString(struct.clientIp);
      }
      if (struct.isSetServerIp()) {
        oprot.writeString(struct.serverIp);
      }
      if (struct.isSetRequestSize()) {
        oprot.writeI32(struct.requestSize);
      }
      if (struct.isSetResponseSize()) {
        oprot.writeI32(struct.responseSize);
      }
      if (struct.isSetApiId()) {
        oprot.writeString(struct.apiId);
      }
      if (struct.isSetExceptionInfo()) {
        struct.exceptionInfo.write(oprot);
      }
      if (struct.isSetApplicationServiceTypeName()) {
        oprot.writeString(struct.applicationServiceTypeName);
      }
      if (struct.isSetApplicationServiceType()) {
        oprot.writeI16(struct.applicationServiceType);
      }
      if (struct.isSetLoggingTransactionInfo()) {
        oprot.writeByte(struct.loggingTransactionInfo);
      }
      if (struct.isSetVersion()) {
        oprot.writeByte(struct.version);
      }
      if (struct.isSetChunk()) {
        oprot.writeBool(struct.chunk);
      }
      if (struct.isSetRootApp()) {
        oprot.writeString(struct.rootApp);
      }
      if (struct.isSetRootIp()) {
        oprot.writeString(struct.rootIp);
      }
      if (struct.isSetParentRpcName()) {
        oprot.writeString(struct.parentRpcName);
      }
      if (struct.isSetScenarioTags()) {
        {
          // The map is a count, then for each entry the key string, a list count and the
          // TScenarioTag elements; entry order is the HashMap's iteration order.
          oprot.writeI32(struct.scenarioTags.size());
          for (Map.Entry<String, List<TScenarioTag>> _iter27 : struct.scenarioTags.entrySet())
          {
            oprot.writeString(_iter27.getKey());
            {
              oprot.writeI32(_iter27.getValue().size());
              for (TScenarioTag _iter28 : _iter27.getValue())
              {
                _iter28.write(oprot);
              }
            }
          }
        }
      }
    }

    /**
     * Reads the presence vector, then each present value in the writer's order, assigning fields
     * directly and marking them set. Unlike the standard reader it does not call validate.
     */
    @Override
    public void read(TProtocol prot, TSpan struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The width must equal the 37 the writer used, since both sides derive the byte count and
      // the meaning of each bit from it.
      BitSet incoming = iprot.readBitSet(37);
      // Fields whose bit is clear are not touched, so they keep whatever the target span already
      // held.
      if (incoming.get(0)) {
        struct.licenseKey = iprot.readString();
        struct.setLicenseKeyIsSet(true);
      }
      if (incoming.get(1)) {
        struct.agentId = iprot.readString();
        struct.setAgentIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.applicationName = iprot.readString();
        struct.setApplicationNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.agentStartTime = iprot.readI64();
        struct.setAgentStartTimeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.transactionId = iprot.readBinary();
        struct.setTransactionIdIsSet(true);
      }
      if (incoming.get(5)) {
        struct.eagleEyeTraceId = iprot.readString();
        struct.setEagleEyeTraceIdIsSet(true);
      }
      if (incoming.get(6)) {
        struct.eagleEyeRpcId = iprot.readString();
        struct.setEagleEyeRpcIdIsSet(true);
      }
      if (incoming.get(7)) {
        struct.spanId = iprot.readI64();
        struct.setSpanIdIsSet(true);
      }
      if (incoming.get(8)) {
        struct.parentSpanId = iprot.readI64();
        struct.setParentSpanIdIsSet(true);
      }
      if (incoming.get(9)) {
        struct.startTime = iprot.readI64();
        struct.setStartTimeIsSet(true);
      }
      if (incoming.get(10)) {
        struct.elapsed = iprot.readI32();
        struct.setElapsedIsSet(true);
      }
      if (incoming.get(11)) {
        struct.rpc = iprot.readString();
        struct.setRpcIsSet(true);
      }
      if (incoming.get(12)) {
        struct.serviceType = iprot.readI16();
        struct.setServiceTypeIsSet(true);
      }
      if (incoming.get(13)) {
        struct.endPoint = iprot.readString();
        struct.setEndPointIsSet(true);
      }
      if (incoming.get(14)) {
        struct.remoteAddr = iprot.readString();
        struct.setRemoteAddrIsSet(true);
      }
      if (incoming.get(15)) {
        {
          // The count is read as a bare i32 and wrapped in a TList only to drive the loop; the
          // element type is fixed as STRUCT.
          TList _list29 = new TList(TType.STRUCT, iprot.readI32());
          struct.annotations = new ArrayList<TAnnotation>(_list29.size);
          TAnnotation _elem30;
          for (int _i31 = 0; _i31 < _list29.size; ++_i31)
          {
            _elem30 = new TAnnotation();
            _elem30.read(iprot);
            struct.annotations.add(_elem30);
          }
        }
        struct.setAnnotationsIsSet(true);
      }
      if (incoming.get(16)) {
        struct.flag = iprot.readI16();
        struct.setFlagIsSet(true);
      }
      if (incoming.get(17)) {
        struct.err = iprot.readI32();
        struct.setErrIsSet(true);
      }
      if (incoming.get(18)) {
        {
          TList _list32 = new TList(TType.STRUCT, iprot.readI32());
          struct.spanEventList = new ArrayList<TSpanEvent>(_list32.size);
          TSpanEvent _elem33;
          for (int _i34 = 0; _i34 < _list32.size; ++_i34)
          {
            _elem33 = new TSpanEvent();
            _elem33.read(iprot);
            struct.spanEventList.add(_elem33);
          }
        }
        struct.setSpanEventListIsSet(true);
      }
      if (incoming.get(19)) {
        struct.parentApplicationName = iprot.readString();
        struct.setParentApplicationNameIsSet(true);
      }
      if (incoming.get(20)) {
        struct.parentApplicationType = iprot.readI16();
        struct.setParentApplicationTypeIsSet(true);
      }
      if (incoming.get(21)) {
        struct.acceptorHost = iprot.readString();
        struct.setAcceptorHostIsSet(true);
      }
      if (incoming.get(22)) {
        struct.clientIp = iprot.readString();
        struct.setClientIpIsSet(true);
      }
      if (incoming.get(23)) {
        struct.serverIp = iprot.readString();
        struct.setServerIpIsSet(true);
      }
      if (incoming.get(24)) {
        struct.requestSize = iprot.readI32();
        struct.setRequestSizeIsSet(true);
      }
      if (incoming.get(25)) {
        struct.responseSize = iprot.readI32();
        struct.setResponseSizeIsSet(true);
      }
      if (incoming.get(26)) {
        struct.apiId = iprot.readString();
        struct.setApiIdIsSet(true);
      }
      if (incoming.get(27)) {
        // As in the standard reader, a fresh TStringStringValue replaces any previous object.
        struct.exceptionInfo = new TStringStringValue();
        struct.exceptionInfo.read(iprot);
        struct.setExceptionInfoIsSet(true);
      }
      if (incoming.get(28)) {
        struct.applicationServiceTypeName = iprot.readString();
        struct.setApplicationServiceTypeNameIsSet(true);
      }
      if (incoming.get(29)) {
        struct.applicationServiceType = iprot.readI16();
        struct.setApplicationServiceTypeIsSet(true);
      }
      if (incoming.get(30)) {
        struct.loggingTransactionInfo = iprot.readByte();
        struct.setLoggingTransactionInfoIsSet(true);
      }
      if (incoming.get(31)) {
        struct.version = iprot.readByte();
        struct.setVersionIsSet(true);
      }
      if (incoming.get(32)) {
        struct.chunk = iprot.readBool();
        struct.setChunkIsSet(true);
      }
      if (incoming.get(33)) {
        struct.rootApp = iprot.readString();
        struct.setRootAppIsSet(true);
      }
      if (incoming.get(34)) {
        struct.rootIp = iprot.readString();
        struct.setRootIpIsSet(true);
      }
      if (incoming.get(35)) {
        struct.parentRpcName = iprot.readString();
        struct.setParentRpcNameIsSet(true);
      }
      if (incoming.get(36)) {
        {
          TMap _map35 = new TMap(TType.STRING, TType.LIST, iprot.readI32());
          // Same twice-the-count initial capacity as the standard reader.
          struct.scenarioTags = new HashMap<String,List<TScenarioTag>>(2*_map35.size);
          String _key36;
          List<TScenarioTag> _val37;
          for (int _i38 = 0; _i38 < _map35.size; ++_i38)
          {
            _key36 = iprot.readString();
            {
              TList _list39 = new TList(TType.STRUCT, iprot.readI32());
              _val37 = new ArrayList<TScenarioTag>(_list39.size);
              TScenarioTag _elem40;
              for (int _i41 = 0; _i41 < _list39.size; ++_i41)
              {
                _elem40 = new TScenarioTag();
                _elem40.read(iprot);
                _val37.add(_elem40);
              }
            }
            // A repeated key replaces the list stored for it earlier.
            struct.scenarioTags.put(_key36, _val37);
          }
        }
        struct.setScenarioTagsIsSet(true);
      }
    }
  }

  /**
   * Picks a scheme from the scheme class a protocol reports: StandardScheme selects the tagged
   * encoding, any other class selects the tuple encoding, and a fresh scheme object is obtained on
   * every read or write.
   */
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
