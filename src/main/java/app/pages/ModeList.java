/*
 * Wraps a page's mixed item list; ModeMarker entries inside it mark where parts begin.
 */
package app.pages;

import java.util.List;

/** A page's items, some of them ModeMarker entries that split it into parts. */
public final class ModeList {
    public final List<Object> items;

    public ModeList(List<Object> items) {
        this.items = items;
    }
}
