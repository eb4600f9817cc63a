/*
 * Queued event with a type, a text body and a timestamp, plus the tab-separated line form used to
 * store it.
 */
package app.sdk;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * One queued event; sendAfter is the time it was made, from which a CUSTOM message may be held
 * up to 60 s. Stored as one line, e.g. "CUSTOM\t1700000000000\tlevel%3D3".
 */
public final class Message {
    public final ContentType type;
    public final String body;
    public final long sendAfter;
    public AdvertisingInfo config;

    public Message(ContentType type, String body, long sendAfter) {
        this.type = type;
        this.body = body;
        this.sendAfter = sendAfter;
    }

    public final String toLine() throws UnsupportedEncodingException {
        // URL-encoding escapes tabs and line breaks in body, so a line always has exactly two tab
        // separators and no newline; config is not written.
        return type + "\t" + sendAfter + "\t" + URLEncoder.encode(body, "UTF-8");
    }

    /** The message a line from toLine stands for; a malformed line throws. */
    public static Message parse(String line) throws UnsupportedEncodingException {
        // Limit 3 keeps parts[2] whole; missing fields, an unknown type or a bad number throw, and
        // config comes back null.
        String[] parts = line.split("\t", 3);
        return new Message(ContentType.valueOf(parts[0]), URLDecoder.decode(parts[2], "UTF-8"), Long.parseLong(parts[1]));
    }
}
