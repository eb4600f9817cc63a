/*
 * Encodes scalar protobuf values for one kind, fixed at construction. The kind picks both the
 * field encoding handed to ProtoAdapter and the branch taken in encode and encodedSize.
 * encodeWithTag handles only the group markers itself and sends every other kind through the
 * parent. encode and encodedSize branch on the same kinds and must agree on the byte count for
 * each.
 */
package app.sdk;

import ads.mediation.TypeTaggedHolder;

import java.nio.charset.StandardCharsets;

/**
 * The adapter of ProtoAdapter's constant with the same kind. Kinds 0..5 are the protobuf wire
 * types: VARINT writes an int (300 gives AC 02), FIXED64 a long or double in 8 bytes low byte
 * first, LENGTH_DELIMITED a String (as UTF-8) or byte[], FIXED32 an int or float in 4 bytes, and
 * START_GROUP / END_GROUP only their tag. Kinds 6..8 are the other varint encodings: INT64 a
 * long, SINT32 a zigzag int (-1 gives 01) and SINT64 a zigzag long.
 */
public final class BuiltInAdapter extends ProtoAdapter {
    /** Field encoding per kind: 1 varint, 2 fixed64, 3 length-delimited, 4 fixed32; 0 for groups, which write their own tag. */
    private static final int[] FIELD_ENCODINGS = {1, 2, 3, 0, 0, 4, 1, 1, 1};

    public final int kind;

    public BuiltInAdapter(int kind) {
        // A kind outside 0..8 throws ArrayIndexOutOfBoundsException here.
        super(FIELD_ENCODINGS[kind], Object.class);
        this.kind = kind;
    }

    @Override
    public void encodeWithTag(TypeTaggedHolder writer, int fieldNumber, Object obj) {
        // A group marker is its tag alone: field 2 gives 0x13 to start and 0x14 to end.
        if (kind == 3 || kind == 4) {
            writer.writeVarint32(fieldNumber << 3 | kind);
        } else {
            super.encodeWithTag(writer, fieldNumber, obj);
        }
    }

    @Override
    public void encode(TypeTaggedHolder writer, Object obj) {
        ByteSink sink = (ByteSink) writer.value;
        // Kinds 0 and 7 fit in 32 bits; kind 7 is zigzagged by varint first, so 2 is written as 4.
        if (kind == 0 || kind == 7) {
            writer.writeVarint32((int) varint(obj));
        } else if (kind >= 6) {
            writer.writeVarint64(varint(obj));
        } else if (kind == 2) {
            sink.writeBytes(bytes(obj));
        } else if (kind == 1 || kind == 5) {
            // A float or double goes in as its IEEE bits and an integer as it is; FIXED32 1.0f
            // gives bits 3F800000.
            long bits = obj instanceof Double ? Double.doubleToLongBits((Double) obj)
                    : obj instanceof Float ? Float.floatToIntBits((Float) obj) : ((Number) obj).longValue();
            // encodedSize is 8 or 4 here, so the loop writes that many low-order bytes, least
            // significant first: 1.0f becomes 00 00 80 3F.
            for (int shift = 0; shift < encodedSize(obj) * 8; shift += 8) {
                sink.writeByte((int) (bits >>> shift));
            }
        }
    }

    @Override
    public int encodedSize(Object obj) {
        switch (kind) {
            case 0: case 7: return TypeTaggedHolder.varint32Size((int) varint(obj));
            case 6: case 8: return TypeTaggedHolder.varint64Size(varint(obj));
            case 1: return 8;
            case 2: return bytes(obj).length;
            case 5: return 4;
            // Group kinds 3 and 4 have no payload bytes, matching encode, which writes nothing for
            // them.
            default: return 0;
        }
    }

    /** The number as written, zigzagged for kinds 7 and 8 so that small negatives stay short. */
    private long varint(Object obj) {
        long value = ((Number) obj).longValue();
        // 32-bit zigzag: -2 gives (-4) ^ (-1) = 3, and 2 gives 4 ^ 0 = 4.
        if (kind == 7) return ((int) value << 1) ^ ((int) value >> 31);
        return kind == 8 ? (value << 1) ^ (value >> 63) : value;
    }

    private static byte[] bytes(Object obj) {
        return obj instanceof String ? ((String) obj).getBytes(StandardCharsets.UTF_8) : (byte[]) obj;
    }
}
