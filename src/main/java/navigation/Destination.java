/*
 * A graph node that resolves action ids through its own table and then its enclosing graphs.
 */
package navigation;

import android.util.SparseIntArray;

/** A graph place such as <fragment android:id="@+id/fragmentStart" android:name="a.StartFragment">. */
public class Destination {
    /** Its tag, naming the navigator that shows it: "fragment", "dialog" or "navigation". */
    public final String navigatorName;
    public int id;
    public String className;
    public NavigationGraph parent;
    /** Action ids to destination ids: action_fragmentStart_to_fragmentCatalog to fragmentCatalog. */
    public final SparseIntArray actions = new SparseIntArray();

    public Destination(String navigatorName) {
        this.navigatorName = navigatorName;
    }

    /** The destination of an action here or on an enclosing graph; 0 when there is none. */
    public final int actionDestination(int actionId) {
        // SparseIntArray.get gives 0 for a missing key, so 0 means no local action and the search
        // moves to the parent. Example: action 5 is absent here and the parent maps 5 to 9, so the
        // result is 9.
        int destinationId = actions.get(actionId);
        return destinationId != 0 || parent == null ? destinationId : parent.actionDestination(actionId);
    }
}
