/*
 * Holds what every encoded message shares: the raw bytes of fields it could not parse, and a hash
 * slot that subclasses fill lazily; transient keeps that slot out of Java serialization.
 */
package app.sdk;

/**
 * Base of encoded messages: unknownFields keeps the bytes of fields this version does not know,
 * and cachedHashCode holds the hash once computed (0 until then).
 */
public abstract class ProtoMessage {
    public final ByteSequence unknownFields;
    public transient int cachedHashCode;

    public ProtoMessage(ByteSequence unknownFields) {
        this.unknownFields = unknownFields;
    }

    /** A message built without unknown fields reports an empty sequence. */
    public final ByteSequence unknownFields() {
        return unknownFields != null ? unknownFields : ByteSequence.EMPTY;
    }
}
