/*
 * An immutable message holding a list of pushes plus unknown fields. It has value-based equality,
 * a lazily cached hash code and a compact string form.
 */
package app.sdk;

import proto.ProtoInternal;

import java.util.List;

public final class PushList extends ProtoMessage {
    static {
        new MessageAdapter(8);
    }

    public final List pushes;

    public PushList(Tracker pushes, ByteSequence unknownFields) {
        super(unknownFields);
        this.pushes = ProtoInternal.immutableCopyOf("pushes", pushes);
    }

    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PushList)) return false;
        PushList that = (PushList) other;
        return unknownFields().equals(that.unknownFields())
                && this.pushes.equals(that.pushes);
    }

    public final int hashCode() {
        // Zero means not yet computed, so a hash that is really 0 is recomputed on every call. The
        // value is unknownFields.hashCode() * 37 + pushes.hashCode().
        int result = this.cachedHashCode;
        if (result == 0) {
            result = unknownFields().hashCode() * 37;
            result += this.pushes.hashCode();
            this.cachedHashCode = result;
        }
        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.pushes.isEmpty()) builder.append(", pushes=").append(this.pushes);
        // Each part starts with ", ", and replacing the first two characters turns that into
        // "PushList{". With no pushes the builder is empty, so the result is "PushList{}".
        return builder.replace(0, 2, "PushList{").append('}').toString();
    }
}
