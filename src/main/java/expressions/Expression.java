/*
 * Wraps any object as an unchanging value; null is kept as given.
 */
package expressions;

/**
 * A model property value, e.g. new Expression("video/mp4") for a mime type.
 */
public final class Expression {
    public final Object value;

    public Expression(Object value) {
        this.value = value;
    }
}
