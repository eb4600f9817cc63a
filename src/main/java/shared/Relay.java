/*
 * Carries an error and a text, where text is either a receiver's base URL or a report message;
 * send treats text as the URL.
 */
package shared;

import ads.mediation.ErrorCode;

import app.sdk.Batch;
import app.sdk.Message;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Either a batch receiver, new Relay(0, null, "http://127.0.0.1:8080/events"), or an error report
 * for SdkLog.report, new Relay(27, ErrorCode.SDK_ERROR, "Error loading ad unit content").
 */
public final class Relay {
    public final ErrorCode error;
    public final String text;

    public Relay(int code, ErrorCode error, String text) {
        this.error = error;
        this.text = text;
    }

    /** POSTs one Message.toLine a line to url?type=CUSTOM; an answer other than 2xx throws. */
    public final void send(Batch batch) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Message message : batch.bucket.list.entries) {
            // Every message line ends with a newline, the last one included: two messages give
            // "m1\nm2\n", and an empty batch gives an empty body.
            body.append(message.toLine()).append('\n');
        }
        // The type is joined after a literal "?", so text must be a URL without a query of its
        // own.
        HttpURLConnection connection = (HttpURLConnection) new URL(text + "?type=" + batch.type).openConnection();
        // Enabling output turns the request into a POST.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        connection.disconnect();
        // Integer division groups statuses: 204 gives 2 and passes, while 302 gives 3 and throws.
        if (status / 100 != 2) {
            throw new IOException("Batch refused: HTTP " + status);
        }
    }
}
