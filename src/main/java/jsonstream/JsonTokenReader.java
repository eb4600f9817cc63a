/*
 * Extends Gson's JsonReader with a leniency flag that is copied into Gson's strictness before each
 * peek or adapter read.
 */
package jsonstream;

import com.google.gson.JsonIOException;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Gson's JsonReader with its leniency in a field. Lenient (the default) also takes what strict
 * JSON refuses, such as {a:1}; applyLenient hands the field on to Gson before reading.
 */
public final class JsonTokenReader extends JsonReader {
    public boolean lenient = true;

    public JsonTokenReader(Reader reader) {
        super(reader);
    }

    public final void applyLenient() {
        // False maps to LEGACY_STRICT, true to LENIENT.
        setStrictness(lenient ? Strictness.LENIENT : Strictness.LEGACY_STRICT);
    }

    /**
     * The next token as Gson's JsonToken ordinal plus one: 3 before an object, 10 at the end of
     * the document. Unreadable input throws JsonIOException.
     */
    public final int peekToken() {
        // Set again on every peek, so changing lenient between calls takes effect at the next one.
        applyLenient();
        try {
            // Gson's JsonToken order starts at BEGIN_ARRAY, so an array start gives 1.
            return peek().ordinal() + 1;
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
