/*
 * Wraps a response's input stream, offering it as characters and closing it quietly.
 */
package http;

import app.sdk.Encodings;
import app.sdk.IoUtils;

import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * The body of an HTTP response, read once as UTF-8 text.
 */
public final class HttpResponseBody implements Closeable {
    public final InputStream stream;

    public HttpResponseBody(InputStream stream) {
        this.stream = stream;
    }

    public final Reader charStream() {
        // Each call wraps the same stream anew, so bytes read through one reader are gone for the
        // next.
        return new InputStreamReader(stream, Encodings.CHARSET);
    }

    @Override
    public final void close() {
        IoUtils.closeQuietly(stream);
    }
}
