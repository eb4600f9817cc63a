/*
 * Reads one value from a token reader through a wrapped Gson adapter, turning checked IO failures
 * into unchecked ones.
 */
package json;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import jsonstream.JsonTokenReader;

import java.io.IOException;

/**
 * Reads one value with a Gson TypeAdapter, e.g. gson.getAdapter(Map.class) reads {"a":1} into a
 * map. Unreadable input throws JsonIOException.
 */
public final class JsonTypeAdapter {
    public final TypeAdapter adapter;

    public JsonTypeAdapter(TypeAdapter adapter) {
        this.adapter = adapter;
    }

    public final Object read(JsonTokenReader reader) {
        // Applied first so the reader's own lenient field decides the strictness the adapter reads
        // with.
        reader.applyLenient();
        try {
            return adapter.read(reader);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
