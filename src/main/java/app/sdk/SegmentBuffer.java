/*
 * A byte queue over one array: write appends after the unread region, and every read advances
 * start and shrinks size, so bytes before start become dead space. When an append will not fit
 * after the unread bytes, those bytes are copied to the front of a new, larger array. skip throws
 * EOFException for a short buffer, while the internal reads throw IllegalStateException.
 */
package app.sdk;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;

/**
 * Bytes waiting to be read, oldest first: data[start] is the next byte and size counts them.
 * Multi-byte reads are big-endian: 00 00 01 2C read by readRawInt gives 300.
 */
public final class SegmentBuffer {
    public byte[] data = new byte[64];
    public int start;
    public long size;

    /** Appends count bytes of source from offset; moves or grows data when the end is full. */
    public final void write(byte[] source, int offset, int count) {
        if (start + size + count > data.length) {
            // The new array is twice the larger of the old length and the needed bytes: with 64
            // bytes, 10 unread and 100 to add, it gets 2 * 110 = 220. This also runs when only the
            // dead space before start blocks the append, compacting as it grows.
            byte[] moved = new byte[Math.max(data.length, (int) size + count) * 2];
            System.arraycopy(data, start, moved, 0, (int) size);
            data = moved;
            start = 0;
        }
        System.arraycopy(source, offset, data, start + (int) size, count);
        size += count;
    }

    public final byte readByte() {
        if (size == 0) throw new IllegalStateException("size == 0");
        size--;
        return data[start++];
    }

    public final int readRawInt() {
        return (int) readBigEndian(4);
    }

    public final long readLong() {
        return readBigEndian(8);
    }

    private long readBigEndian(int count) {
        long value = 0;
        for (int i = 0; i < count; i++) {
            // Each step shifts in the next byte, masked to 0..255 so a negative byte does not
            // sign-extend; for 8 bytes the first byte's top bit becomes the long's sign.
            value = value << 8 | (readByte() & 0xff);
        }
        return value;
    }

    /** Decodes the next byteCount bytes as UTF-8. */
    public final String readString(long byteCount) {
        String text = new String(data, start, (int) byteCount, StandardCharsets.UTF_8);
        skipBuffered(byteCount);
        return text;
    }

    public final void skip(long byteCount) throws EOFException {
        if (byteCount > size) throw new EOFException();
        skipBuffered(byteCount);
    }

    private void skipBuffered(long byteCount) {
        if (byteCount > size) throw new IllegalStateException("size < " + byteCount);
        start += (int) byteCount;
        size -= byteCount;
    }

    public final boolean exhausted() {
        return size == 0;
    }

    /** A copy of the next byteCount bytes; they stay in the buffer. */
    public final ByteSequence peekSegment(long byteCount) {
        byte[] copy = new byte[(int) byteCount];
        System.arraycopy(data, start, copy, 0, copy.length);
        return new ByteSequence(copy);
    }
}
