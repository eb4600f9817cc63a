package app.sdk;

import ads.mediation.TypeTaggedHolder;

/**
 * Base for field encoders. fieldEncoding decides how encodeWithTag frames a value: it sets the
 * wire-type bits in the tag and whether a length prefix is written.
 */
public abstract class ProtoAdapter {
    public static final BuiltInAdapter INT64;
    public static final BuiltInAdapter SINT32;
    public static final BuiltInAdapter SINT64;
    public static final BuiltInAdapter FIXED32;
    public static final BuiltInAdapter FIXED64;
    public static final BuiltInAdapter LENGTH_DELIMITED;
    public static final BuiltInAdapter END_GROUP;
    public static final BuiltInAdapter START_GROUP;
    public static final BuiltInAdapter VARINT;
    public final Class javaType;
    public WrappedAdapter cachedEncoder;
    public final int fieldEncoding;

    public ProtoAdapter(int fieldEncoding, Class javaType) {
        this.fieldEncoding = fieldEncoding;
        this.javaType = javaType;
    }

    public abstract void encode(TypeTaggedHolder writer, Object obj);
    public abstract int encodedSize(Object obj);

    public int encodedSizeWithTag(int fieldNumber, Object obj) {
        int size = encodedSize(obj);
        // For field encoding 3 the payload is preceded by its length as a varint, so that prefix
        // counts too. For example, a 300-byte body adds 2 bytes, giving 302 before the tag.
        int sz = this.fieldEncoding == 3 ? size + TypeTaggedHolder.varint32Size(size) : size;
        return sz + TypeTaggedHolder.varint32Size(fieldNumber << 3);
    }

    /**
     * The wrapper is built on first use and then reused from the field.
     */
    public final WrappedAdapter getCachedEncoder() {
        WrappedAdapter enc = this.cachedEncoder;
        if (enc == null) {
            enc = new WrappedAdapter(this, this.fieldEncoding);
            this.cachedEncoder = enc;
        }
        return enc;
    }

    public void encodeWithTag(TypeTaggedHolder writer, int fieldNumber, Object obj) {
        // The field number sits above the low three bits, which hold the wire type. For example,
        // field 5 with wire type 2 gives tag 42.
        int tag = fieldNumber << 3;
        int encoding = this.fieldEncoding;
        // Maps this adapter's field encoding onto the wire type written into the tag.
        int wireType = 1;
        if (encoding == 1) {
            wireType = 0;
        } else if (encoding != 2) {
            if (encoding == 3) {
                wireType = 2;
            } else {
                if (encoding != 4) {
                    throw null;
                }
                wireType = 5;
            }
        }
        writer.writeVarint32(tag | wireType);
        // For field encoding 3 the byte count goes before the payload, so encodedSize must match
        // exactly what encode writes.
        if (encoding == 3) {
            writer.writeVarint32(encodedSize(obj));
        }
        encode(writer, obj);
    }

    static {
        LENGTH_DELIMITED = new BuiltInAdapter(2);
        START_GROUP = new BuiltInAdapter(3);
        END_GROUP = new BuiltInAdapter(4);
        FIXED32 = new BuiltInAdapter(5);
        INT64 = new BuiltInAdapter(6);
        SINT32 = new BuiltInAdapter(7);
        SINT64 = new BuiltInAdapter(8);
        VARINT = new BuiltInAdapter(0);
        FIXED64 = new BuiltInAdapter(1);
    }
}
