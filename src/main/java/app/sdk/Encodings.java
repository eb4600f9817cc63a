/*
 * One place that names the charset for the text the SDK writes.
 */
package app.sdk;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Encodings {
    /** Text files written by the SDK are UTF-8. */
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
