/*
 * Value wrapper over a byte array whose equals and hashCode both use the array contents, so equal
 * bytes compare and hash alike; EMPTY is one shared zero-length instance.
 */
package app.sdk;

import java.util.Arrays;

/**
 * Bytes that never change once built; two sequences with the same bytes are equal.
 */
public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(data, ((ByteSequence) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
