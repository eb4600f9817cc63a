/*
 * Declares how a parsed value becomes a property's stored form, with an identity default.
 */
package converters;

/**
 * Turns a parsed value into the form a property keeps.
 */
public interface ValueConverter {
    /** Keeps the value as it is, e.g. "https://example.com/log" stays that string. */
    ValueConverter STANDARD = value -> value;

    Object convert(Object value);
}
