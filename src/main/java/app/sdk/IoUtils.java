/*
 * Static I/O helper for closing a resource where a failed close must not stop the caller.
 */
package app.sdk;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    /** Closes closeable, ignoring null and any IOException. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
