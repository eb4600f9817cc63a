/*
 * In-memory byte sink; bytes pile up in write order, and toByteArray returns them all.
 */
package app.sdk;

import java.io.ByteArrayOutputStream;

/**
 * Byte sink that TypeTaggedHolder writes varints into; toByteArray gives the bytes back, e.g.
 * writeByte(0xAC) then writeByte(2) reads back as {0xAC, 0x02}.
 */
public final class ByteSink extends ByteArrayOutputStream {
    /** Appends the low eight bits of value. */
    public final void writeByte(int value) {
        write(value);
    }
}
