/*
 * Holds one batch of PTSpanStatInfo records together with a licenseKey and an agentId string, and
 * converts the batch to and from Thrift wire form. A field counts as set exactly when it is
 * non-null; the isSet checks, equals, hashCode, compareTo and both serializers all test presence
 * that way. read and write pick a scheme from the protocol. The standard scheme writes tagged
 * fields by id and skips input it does not recognise. The tuple scheme writes a three-bit presence
 * mask, then only the present values in field order. Java serialization goes through the compact
 * protocol.
 */
package com.navercorp.pinpoint.thrift.dto;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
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

public class PTSpanStatBatch implements TBase<PTSpanStatBatch, PTSpanStatBatch._Fields>, Serializable, Cloneable, Comparable<PTSpanStatBatch> {
    private static final TStruct STRUCT_DESC = new TStruct("PTSpanStatBatch");
    private static final TField LICENSE_KEY_FIELD_DESC = new TField("licenseKey", TType.STRING, (short)1);
    private static final TField AGENT_ID_FIELD_DESC = new TField("agentId", TType.STRING, (short)2);
    private static final TField SPAN_STAT_BATCH_FIELD_DESC = new TField("spanStatBatch", TType.LIST, (short)3);
    private static final SchemeFactory STANDARD_SCHEME_FACTORY = new PTSpanStatBatchStandardSchemeFactory();
    private static final SchemeFactory TUPLE_SCHEME_FACTORY = new PTSpanStatBatchTupleSchemeFactory();
    private String licenseKey;
    private String agentId;
    private List<PTSpanStatInfo> spanStatBatch;
    /**
     * Per-field Thrift metadata keyed by _Fields. It is filled once in the static initializer,
     * wrapped as unmodifiable and registered with FieldMetaData for this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public PTSpanStatBatch() {
    }

    public PTSpanStatBatch(String licenseKey, String agentId, List<PTSpanStatInfo> spanStatBatch) {
        this();
        this.licenseKey = licenseKey;
        this.agentId = agentId;
        this.spanStatBatch = spanStatBatch;
    }

    /**
     * The two strings are copied by reference, but the list is rebuilt with a new PTSpanStatInfo
     * built from each element, so the copy shares no list with other. An unset list stays null
     * rather than becoming empty.
     */
    public PTSpanStatBatch(PTSpanStatBatch other) {
        if (other.isSetLicenseKey()) {
            this.licenseKey = other.licenseKey;
        }

        if (other.isSetAgentId()) {
            this.agentId = other.agentId;
        }

        if (other.isSetSpanStatBatch()) {
            List<PTSpanStatInfo> __this__spanStatBatch = new ArrayList(other.spanStatBatch.size());
            Iterator<PTSpanStatInfo> otherIterator = other.spanStatBatch.iterator();

            while(otherIterator.hasNext()) {
                PTSpanStatInfo other_element = otherIterator.next();
                __this__spanStatBatch.add(new PTSpanStatInfo(other_element));
            }

            this.spanStatBatch = __this__spanStatBatch;
        }

    }

    public PTSpanStatBatch deepCopy() {
        return new PTSpanStatBatch(this);
    }

    public void clear() {
        this.licenseKey = null;
        this.agentId = null;
        this.spanStatBatch = null;
    }

    public String getLicenseKey() {
        return this.licenseKey;
    }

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
     * Passing true does nothing, because presence just means the field is non-null; the same holds
     * for the other IsSet setters. Callers must assign the value first, as both schemes do before
     * calling these.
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

    public boolean isSetAgentId() {
        return this.agentId != null;
    }

    public void setAgentIdIsSet(boolean value) {
        if (!value) {
            this.agentId = null;
        }

    }

    /**
     * Reports 0 both for an unset list and for an empty one, so use isSetSpanStatBatch to tell
     * them apart.
     */
    public int getSpanStatBatchSize() {
        return this.spanStatBatch == null ? 0 : this.spanStatBatch.size();
    }

    /**
     * Unlike the size getter, this returns null rather than an empty iterator when the list is
     * unset.
     */
    public Iterator<PTSpanStatInfo> getSpanStatBatchIterator() {
        return this.spanStatBatch == null ? null : this.spanStatBatch.iterator();
    }

    /**
     * Creates the list lazily, so the first add turns an unset field into a set one.
     */
    public void addToSpanStatBatch(PTSpanStatInfo elem) {
        if (this.spanStatBatch == null) {
            this.spanStatBatch = new ArrayList();
        }

        this.spanStatBatch.add(elem);
    }

    /**
     * Returns the stored list itself. Changes made through it change this batch's equals, hashCode
     * and serialized form.
     */
    public List<PTSpanStatInfo> getSpanStatBatch() {
        return this.spanStatBatch;
    }

    /**
     * Stores the given list without copying; passing null unsets the field.
     */
    public void setSpanStatBatch(List<PTSpanStatInfo> spanStatBatch) {
        this.spanStatBatch = spanStatBatch;
    }

    public void unsetSpanStatBatch() {
        this.spanStatBatch = null;
    }

    public boolean isSetSpanStatBatch() {
        return this.spanStatBatch != null;
    }

    public void setSpanStatBatchIsSet(boolean value) {
        if (!value) {
            this.spanStatBatch = null;
        }

    }

    /**
     * A null value unsets the field. A List is stored as given, without checking its element type.
     * A null field makes the switch throw NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case LICENSE_KEY:
                if (value == null) {
                    this.unsetLicenseKey();
                } else {
                    this.setLicenseKey((String)value);
                }
                break;
            case AGENT_ID:
                if (value == null) {
                    this.unsetAgentId();
                } else {
                    this.setAgentId((String)value);
                }
                break;
            case SPAN_STAT_BATCH:
                if (value == null) {
                    this.unsetSpanStatBatch();
                } else {
                    this.setSpanStatBatch((List)value);
                }
        }

    }

    /**
     * Returns the raw stored value, so an unset field comes back as null rather than a default.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case LICENSE_KEY:
                return this.getLicenseKey();
            case AGENT_ID:
                return this.getAgentId();
            case SPAN_STAT_BATCH:
                return this.getSpanStatBatch();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case LICENSE_KEY:
                    return this.isSetLicenseKey();
                case AGENT_ID:
                    return this.isSetAgentId();
                case SPAN_STAT_BATCH:
                    return this.isSetSpanStatBatch();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Delegates to the typed overload for any PTSpanStatBatch, including subclasses; anything else
     * is unequal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof PTSpanStatBatch ? this.equals((PTSpanStatBatch)that) : false;
        }
    }

    /**
     * Each field is compared only when at least one side has it set. Both unset counts as equal,
     * and one set with one unset counts as different. When both are set, the values' own equals
     * decides, and List.equals compares the lists element by element in order.
     */
    public boolean equals(PTSpanStatBatch that) {
        if (that == null) {
            return false;
        } else if (this == that) {
            return true;
        } else {
            boolean this_present_licenseKey = this.isSetLicenseKey();
            boolean that_present_licenseKey = that.isSetLicenseKey();
            if (this_present_licenseKey || that_present_licenseKey) {
                if (!this_present_licenseKey || !that_present_licenseKey) {
                    return false;
                }

                if (!this.licenseKey.equals(that.licenseKey)) {
                    return false;
                }
            }

            boolean this_present_agentId = this.isSetAgentId();
            boolean that_present_agentId = that.isSetAgentId();
            if (this_present_agentId || that_present_agentId) {
                if (!this_present_agentId || !that_present_agentId) {
                    return false;
                }

                if (!this.agentId.equals(that.agentId)) {
                    return false;
                }
            }

            boolean this_present_spanStatBatch = this.isSetSpanStatBatch();
            boolean that_present_spanStatBatch = that.isSetSpanStatBatch();
            if (this_present_spanStatBatch || that_present_spanStatBatch) {
                if (!this_present_spanStatBatch || !that_present_spanStatBatch) {
                    return false;
                }

                if (!this.spanStatBatch.equals(that.spanStatBatch)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Each field first adds a presence marker, 131071 when set and 524287 when unset, then adds
     * the value's hash only when set. Every step multiplies the running total by 8191, and int
     * overflow wraps silently. For example, an unset licenseKey makes the first step 1 * 8191 +
     * 524287 = 532478. Batches that are equal under equals get equal hashes, since both methods
     * use the same presence test.
     */
    public int hashCode() {
        int hashCode = 1;
        hashCode = hashCode * 8191 + (this.isSetLicenseKey() ? 131071 : 524287);
        if (this.isSetLicenseKey()) {
            hashCode = hashCode * 8191 + this.licenseKey.hashCode();
        }

        hashCode = hashCode * 8191 + (this.isSetAgentId() ? 131071 : 524287);
        if (this.isSetAgentId()) {
            hashCode = hashCode * 8191 + this.agentId.hashCode();
        }

        hashCode = hashCode * 8191 + (this.isSetSpanStatBatch() ? 131071 : 524287);
        if (this.isSetSpanStatBatch()) {
            hashCode = hashCode * 8191 + this.spanStatBatch.hashCode();
        }

        return hashCode;
    }

    /**
     * Objects of different classes are ordered by class name. Otherwise fields are compared in id
     * order: presence first, where Boolean ordering puts unset before set, then the value through
     * TBaseHelper, and the first nonzero result wins. For example, a batch with no licenseKey
     * sorts before any batch that has one, whatever the other fields hold. A null other throws
     * NullPointerException at getClass.
     */
    public int compareTo(PTSpanStatBatch other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetLicenseKey()).compareTo(other.isSetLicenseKey());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetLicenseKey()) {
                    lastComparison = TBaseHelper.compareTo(this.licenseKey, other.licenseKey);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetAgentId()).compareTo(other.isSetAgentId());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetAgentId()) {
                        lastComparison = TBaseHelper.compareTo(this.agentId, other.agentId);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetSpanStatBatch()).compareTo(other.isSetSpanStatBatch());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetSpanStatBatch()) {
                            lastComparison = TBaseHelper.compareTo(this.spanStatBatch, other.spanStatBatch);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Returns null rather than throwing for ids other than 1, 2 and 3.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Fills this object from the protocol using the scheme picked by scheme(). Fields absent from
     * the input keep whatever values this object already held.
     */
    public void read(TProtocol iprot) throws TException {
        scheme(iprot).read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        scheme(oprot).write(oprot, this);
    }

    /**
     * Produces text such as PTSpanStatBatch(licenseKey:k, agentId:null, spanStatBatch:...). Unset
     * fields print as null, and the list prints through its own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PTSpanStatBatch(");
        boolean first = true;
        sb.append("licenseKey:");
        if (this.licenseKey == null) {
            sb.append("null");
        } else {
            sb.append(this.licenseKey);
        }

        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("agentId:");
        if (this.agentId == null) {
            sb.append("null");
        } else {
            sb.append(this.agentId);
        }

        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("spanStatBatch:");
        if (this.spanStatBatch == null) {
            sb.append("null");
        } else {
            sb.append(this.spanStatBatch);
        }

        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty because no field is required. read calls it after the stop field and the standard
     * write calls it first, but it never rejects anything.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the fields with the compact protocol over the stream. A TException
     * is wrapped in an IOException, so stream callers only see IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reads back what writeObject wrote using the same compact protocol, so the two methods must
     * stay paired.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Picks the standard scheme only when the protocol reports StandardScheme as its scheme class.
     * Every other protocol gets the tuple scheme, which casts it to TTupleProtocol. Each call
     * builds a new scheme instance through its factory.
     */
    private static <S extends IScheme> S scheme(TProtocol proto) {
        return (S) (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
    }

    static {
        // EnumMap keeps entries in _Fields order. The list entry records PTSpanStatInfo as its
        // struct element type.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.LICENSE_KEY, new FieldMetaData("licenseKey", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.AGENT_ID, new FieldMetaData("agentId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.SPAN_STAT_BATCH, new FieldMetaData("spanStatBatch", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRUCT, "PTSpanStatInfo"))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PTSpanStatBatch.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        LICENSE_KEY((short)1, "licenseKey"),
        AGENT_ID((short)2, "agentId"),
        SPAN_STAT_BATCH((short)3, "spanStatBatch");

        /**
         * Filled in the enum's static block from each constant's field name. Enum constants are
         * created before that block runs, so every constant is present.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Maps a wire id to its constant; any other id gives null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return LICENSE_KEY;
                case 2:
                    return AGENT_ID;
                case 3:
                    return SPAN_STAT_BATCH;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id throws IllegalArgumentException. For example, 4 gives the
         * message Field 4 doesn't exist!
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches the exact Thrift field names, such as licenseKey; any other name gives null.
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

        static {
            Iterator<_Fields> fieldIterator = EnumSet.allOf(_Fields.class).iterator();

            while(fieldIterator.hasNext()) {
                _Fields field = fieldIterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class PTSpanStatBatchTupleSchemeFactory implements SchemeFactory {
        private PTSpanStatBatchTupleSchemeFactory() {
        }

        public PTSpanStatBatchTupleScheme getScheme() {
            return new PTSpanStatBatchTupleScheme();
        }
    }

    private static class PTSpanStatBatchTupleScheme extends TupleScheme<PTSpanStatBatch> {
        private PTSpanStatBatchTupleScheme() {
        }

        /**
         * Layout is a three-bit presence mask, then licenseKey, agentId and the list, in that
         * order, but only for bits that are set. For example, with only agentId set the mask holds
         * bit 1 alone and is followed by one string and nothing else.
         */
        public void write(TProtocol prot, PTSpanStatBatch struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetLicenseKey()) {
                optionals.set(0);
            }

            if (struct.isSetAgentId()) {
                optionals.set(1);
            }

            if (struct.isSetSpanStatBatch()) {
                optionals.set(2);
            }

            // The width 3 here must match readBitSet(3) in read.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetLicenseKey()) {
                oprot.writeString(struct.licenseKey);
            }

            if (struct.isSetAgentId()) {
                oprot.writeString(struct.agentId);
            }

            if (struct.isSetSpanStatBatch()) {
                // The tuple form writes just the element count and then each element, with no list
                // header carrying the element type.
                oprot.writeI32(struct.spanStatBatch.size());
                Iterator<PTSpanStatInfo> batchIterator = struct.spanStatBatch.iterator();

                while(batchIterator.hasNext()) {
                    PTSpanStatInfo _iter20 = batchIterator.next();
                    _iter20.write(oprot);
                }
            }

        }

        /**
         * Must read in exactly the order write used: bit 0 for licenseKey, bit 1 for agentId, bit
         * 2 for the list. The stream carries no field ids to resynchronize on. Fields whose bit is
         * clear keep the value this object already held.
         */
        public void read(TProtocol prot, PTSpanStatBatch struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.licenseKey = iprot.readString();
                struct.setLicenseKeyIsSet(true);
            }

            if (incoming.get(1)) {
                struct.agentId = iprot.readString();
                struct.setAgentIdIsSet(true);
            }

            if (incoming.get(2)) {
                // The TList is built locally from the count just read, only to carry that size
                // into the loop.
                TList _list21 = new TList(TType.STRUCT, iprot.readI32());
                struct.spanStatBatch = new ArrayList(_list21.size);

                for(int _i23 = 0; _i23 < _list21.size; ++_i23) {
                    PTSpanStatInfo _elem22 = new PTSpanStatInfo();
                    _elem22.read(iprot);
                    struct.spanStatBatch.add(_elem22);
                }

                struct.setSpanStatBatchIsSet(true);
            }

        }
    }

    private static class PTSpanStatBatchStandardSchemeFactory implements SchemeFactory {
        private PTSpanStatBatchStandardSchemeFactory() {
        }

        public PTSpanStatBatchStandardScheme getScheme() {
            return new PTSpanStatBatchStandardScheme();
        }
    }

    private static class PTSpanStatBatchStandardScheme extends StandardScheme<PTSpanStatBatch> {
        private PTSpanStatBatchStandardScheme() {
        }

        /**
         * Reads tagged fields until the STOP marker, matching each by id and expected type. An
         * unknown id, or a known id arriving with another type, is skipped with
         * TProtocolUtil.skip, so extra or mismatched fields do not abort the read.
         */
        public void read(TProtocol iprot, PTSpanStatBatch struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == TType.STRING) {
                            struct.licenseKey = iprot.readString();
                            struct.setLicenseKeyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == TType.STRING) {
                            struct.agentId = iprot.readString();
                            struct.setAgentIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == TType.LIST) {
                            TList _list16 = iprot.readListBegin();
                            // A fresh list replaces any existing one, and each element is read
                            // into a new PTSpanStatInfo in stream order.
                            struct.spanStatBatch = new ArrayList(_list16.size);

                            for(int _i18 = 0; _i18 < _list16.size; ++_i18) {
                                PTSpanStatInfo _elem17 = new PTSpanStatInfo();
                                _elem17.read(iprot);
                                struct.spanStatBatch.add(_elem17);
                            }

                            iprot.readListEnd();
                            struct.setSpanStatBatchIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // readFieldEnd runs for every field, skipped ones included, so the protocol stays
                // aligned for the next readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes only non-null fields, in id order 1, 2, 3, each framed by writeFieldBegin and
         * writeFieldEnd. It ends with the stop field that read loops on. An empty but non-null
         * list is still written, with size 0, so it reads back as set.
         */
        public void write(TProtocol oprot, PTSpanStatBatch struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PTSpanStatBatch.STRUCT_DESC);
            if (struct.licenseKey != null) {
                oprot.writeFieldBegin(PTSpanStatBatch.LICENSE_KEY_FIELD_DESC);
                oprot.writeString(struct.licenseKey);
                oprot.writeFieldEnd();
            }

            if (struct.agentId != null) {
                oprot.writeFieldBegin(PTSpanStatBatch.AGENT_ID_FIELD_DESC);
                oprot.writeString(struct.agentId);
                oprot.writeFieldEnd();
            }

            if (struct.spanStatBatch != null) {
                oprot.writeFieldBegin(PTSpanStatBatch.SPAN_STAT_BATCH_FIELD_DESC);
                oprot.writeListBegin(new TList(TType.STRUCT, struct.spanStatBatch.size()));
                Iterator<PTSpanStatInfo> batchIterator = struct.spanStatBatch.iterator();

                while(batchIterator.hasNext()) {
                    PTSpanStatInfo _iter19 = batchIterator.next();
                    _iter19.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
