/*
 * Chunked byte source that fills a SegmentBuffer until read reports -1.
 */
package app.sdk;

import java.io.IOException;

/**
 * A source of bytes read in chunks.
 */
public interface ByteInput {
    /** Appends the next chunk to sink and returns its length, or -1 at the end of the input. */
    long read(SegmentBuffer sink) throws IOException;

    void close() throws IOException;
}
