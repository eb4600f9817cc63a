package app.sdk;

import ads.mediation.TypeTaggedHolder;

/**
 * Base for field encoders. wireType decides how encodeWithTag frames a value: it sets the
 * wire-type bits in the tag and whether a length prefix is written.
 */
public abstract class ProtoAdapter {
    public static final BuiltInAdapter ENCODING_6;
    public static final BuiltInAdapter ENCODING_7;
    public static final BuiltInAdapter ENCODING_8;
    public static final BuiltInAdapter FIXED32;
    public static final BuiltInAdapter FIXED64;
    public static final BuiltInAdapter LENGTH_DELIMITED;
    public static final BuiltInAdapter END_GROUP;
    public static final BuiltInAdapter START_GROUP;
    public static final BuiltInAdapter VARINT;
    public final Class javaType;
    public WrappedAdapter cachedEncoder;
    public final int wireType;

    public ProtoAdapter(int v, Class type) {
        this.wireType = v;
        this.javaType = type;
    }

    public abstract void encode(TypeTaggedHolder writer, Object obj);
    public abstract int encodedSize(Object obj);

    public int encodedSizeWithTag(int i, Object obj) {
        int size = encodedSize(obj);
        // For wireType 3 the payload is preceded by its length as a varint, so that prefix counts
        // too. For example, a 300-byte body adds 2 bytes, giving 302 before the tag.
        int sz = this.wireType == 3 ? size + TypeTaggedHolder.varint32Size(size) : size;
        return sz + TypeTaggedHolder.varint32Size((i << 3) | 0);
    }

    /**
     * The wrapper is built on first use and then reused from the field.
     */
    public final WrappedAdapter getCachedEncoder() {
        WrappedAdapter enc = this.cachedEncoder;
        if (enc == null) {
            enc = new WrappedAdapter(this, this.wireType);
            this.cachedEncoder = enc;
        }
        return enc;
    }

    public void encodeWithTag(TypeTaggedHolder writer, int i, Object obj) {
        // The field number sits above the low three bits, which hold the wire type. For example,
        // field 5 with wire type 2 gives tag 42.
        int tag = i << 3;
        int type = this.wireType;
        // Maps this adapter's field encoding onto the wire type written into the tag.
        int v = 1;
        if (type == 1) {
            v = 0;
        } else if (type != 2) {
            if (type == 3) {
                v = 2;
            } else {
                if (type != 4) {
                    throw null;
                }
                v = 5;
            }
        }
        writer.writeVarint32(tag | v);
        // For wireType 3 the byte count goes before the payload, so encodedSize must match exactly
        // what encode writes.
        if (type == 3) {
            writer.writeVarint32(encodedSize(obj));
        }
        encode(writer, obj);
    }

    static {
        BuiltInAdapter g_2 = new BuiltInAdapter(2);
        LENGTH_DELIMITED = g_2;
        BuiltInAdapter g_22 = new BuiltInAdapter(3);
        START_GROUP = g_22;
        BuiltInAdapter g_23 = new BuiltInAdapter(4);
        END_GROUP = g_23;
        BuiltInAdapter g_24 = new BuiltInAdapter(5);
        FIXED32 = g_24;
        ENCODING_6 = new BuiltInAdapter(6);
        ENCODING_7 = new BuiltInAdapter(7);
        ENCODING_8 = new BuiltInAdapter(8);
        VARINT = new BuiltInAdapter(0);
        FIXED64 = new BuiltInAdapter(1);
    }
}
