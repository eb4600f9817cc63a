/*
 * verify returns nothing and only throws, so it serves as a guard before a value is used.
 */
package common;

/**
 * verify(null) throws IllegalStateException("Required value was null."); any other value passes.
 */
public final class Checks {
    public static void verify(Object value) {
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
    }
}
