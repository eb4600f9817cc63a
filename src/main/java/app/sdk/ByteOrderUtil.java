/*
 * Static helper that reverses the byte order of an int.
 */
package app.sdk;

public final class ByteOrderUtil {
    /** 0x01020304 gives 0x04030201. */
    public static int reverseBytes(int value) {
        return Integer.reverseBytes(value);
    }
}
