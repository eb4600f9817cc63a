/*
 * A destination that holds child destinations by id and names the start one.
 */
package navigation;

import android.util.SparseArray;

/** A <navigation> of destinations, entered at startDestination. */
public final class NavigationGraph extends Destination {
    public int startDestination;
    public final SparseArray<Destination> nodes = new SparseArray<>();

    public NavigationGraph() {
        super("navigation");
    }

    /** Finds the destination with id in this graph or any graph inside it; null when none has it. */
    public final Destination find(int id) {
        // Checks itself and its direct children first, then each child graph depth-first in
        // SparseArray key order, stopping at the first match.
        Destination found = this.id == id ? this : nodes.get(id);
        for (int i = 0; found == null && i < nodes.size(); i++) {
            if (nodes.valueAt(i) instanceof NavigationGraph) {
                found = ((NavigationGraph) nodes.valueAt(i)).find(id);
            }
        }
        return found;
    }
}
