/*
 * Holds one int that callers read and overwrite directly.
 */
package state;

/** A mutable int, e.g. a counter read as value. */
public final class IntState {
    public int value;

    public IntState(int value) {
        this.value = value;
    }
}
