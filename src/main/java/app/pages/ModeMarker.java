/*
 * Immutable marker holding the value of the part that follows it.
 */
package app.pages;

/** A marker item in a ModeList, carrying the value of the part it starts. */
public final class ModeMarker {
    public final Object value;

    public ModeMarker(Object value) {
        this.value = value;
    }
}
