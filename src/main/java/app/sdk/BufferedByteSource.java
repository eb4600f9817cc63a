/*
 * Reads typed values from a ByteInput through a SegmentBuffer, pulling from the source only as far
 * as each read needs. Every read first calls require, which keeps reading from the source until
 * the buffer holds the requested count and throws EOFException if the source ends first. After
 * close, require, exhausted and skip throw IllegalStateException.
 */
package app.sdk;

import java.io.EOFException;
import java.io.IOException;

public final class BufferedByteSource implements BufferedInput {
    public final SegmentBuffer buffer = new SegmentBuffer();
    public final ByteInput source;
    public boolean closed;

    public BufferedByteSource(ByteInput source) {
        this.source = source;
    }

    @Override
    public ByteSequence peekSegment(long byteCount) {
        require(byteCount);
        return buffer.peekSegment(byteCount);
    }

    @Override
    public long readLong() {
        require(8);
        return buffer.readLong();
    }

    @Override
    public boolean exhausted() throws IOException {
        if (closed) throw new IllegalStateException("closed");
        // The result is true only when the buffer is empty and one more read from the source
        // returns -1. Any data that read produces stays buffered for later reads.
        return buffer.exhausted() && source.read(buffer) == -1;
    }

    @Override
    public void close() throws IOException {
        if (closed) return;
        closed = true;
        source.close();
        try {
            // Skipping exactly the buffered size cannot run short, so an EOFException here would
            // mean a broken internal invariant.
            buffer.skip(buffer.size);
        } catch (EOFException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public byte readByte() {
        require(1);
        return buffer.readByte();
    }

    @Override
    public String readString(long byteCount) {
        require(byteCount);
        return buffer.readString(byteCount);
    }

    @Override
    public void require(long byteCount) {
        // Checked I/O exceptions are rethrown without being declared.
        try {
            if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
            if (closed) throw new IllegalStateException("closed");
            while (buffer.size < byteCount) {
                if (source.read(buffer) == -1) throw new EOFException();
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as EOFException escape through sneakyThrow even though
            // require declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        return "buffer(" + source + ")";
    }

    @Override
    public int readInt() {
        require(4);
        return ByteOrderUtil.reverseBytes(buffer.readRawInt());
    }

    @Override
    public void skip(long byteCount) throws IOException {
        if (closed) throw new IllegalStateException("closed");

        while (byteCount > 0) {
            // The buffer is refilled only when it is empty, and each round skips at most what is
            // buffered. For example, skipping 10 with 4 buffered skips 4, refills, then skips the
            // remaining 6.
            if (buffer.size == 0 && source.read(buffer) == -1) throw new EOFException();
            long toSkip = Math.min(byteCount, buffer.size);
            buffer.skip(toSkip);
            byteCount -= toSkip;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
