/*
 * Splits a source's text on newlines, trims each line and keeps the non-empty ones.
 */
package util;

import java.util.ArrayList;
import java.util.List;

import model.Source;

/** Source transforms. */
public final class Transforms {
    /** The trimmed non-blank lines of the source: " a\n\n b " gives [a, b]. */
    public static List<String> transform(Source source) {
        List<String> lines = new ArrayList<>();
        for (String line : source.text.split("\n")) {
            // trim also drops a carriage return, so "a\r\nb" gives [a, b].
            String trimmed = line.trim();
            if (!trimmed.isEmpty()) {
                lines.add(trimmed);
            }
        }
        return lines;
    }
}
