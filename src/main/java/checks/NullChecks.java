/*
 * Fails fast on a null argument, and a non-null value returns silently; the message is built only
 * when it throws.
 */
package checks;

/**
 * Null checks for required values.
 */
public final class NullChecks {
    /** Throws NullPointerException naming the value, e.g. "url must not be null". */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
