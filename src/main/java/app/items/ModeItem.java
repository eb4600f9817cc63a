/*
 * Immutable item identified only by its integer id.
 */
package app.items;

/** An item known by its id, e.g. a mode to load. */
public final class ModeItem {
    public final int id;

    public ModeItem(int id) {
        this.id = id;
    }
}
