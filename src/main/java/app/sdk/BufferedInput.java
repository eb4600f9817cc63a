/*
 * Read interface over a self-refilling buffer: primitives, strings and byte sequences of a given
 * length, requiring, skipping, end checks and closing.
 */
package app.sdk;

import java.io.IOException;

/**
 * Reads values out of a buffer that refills itself from its source.
 */
public interface BufferedInput {
    ByteSequence peekSegment(long byteCount);

    long readLong();

    boolean exhausted() throws IOException;

    void close() throws IOException;

    byte readByte();

    String readString(long byteCount);

    void require(long byteCount);

    int readInt();

    void skip(long byteCount) throws IOException;
}
