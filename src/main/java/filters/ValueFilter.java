/*
 * A type test on values; ENUM_CHECK rejects null, since instanceof is false for it.
 */
package filters;

/**
 * Accepts or refuses a value by its type.
 */
public interface ValueFilter {
    /** Accepts enum constants only: ActionKind.SELF passes, "self" does not. */
    ValueFilter ENUM_CHECK = value -> value instanceof Enum;

    boolean accept(Object value);
}
