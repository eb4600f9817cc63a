package app.sdk;

import java.io.ByteArrayOutputStream;

/**
 * Byte sink that TypeTaggedHolder writes varints into; toByteArray gives the bytes back, e.g.
 * b(0xAC) then b(2) reads back as {0xAC, 0x02}.
 */
public final class t1_2 extends ByteArrayOutputStream {
    /** Appends the low eight bits of value. */
    public final void b(int value) {
        write(value);
    }
}
