/*
 * Keeps one fragment per back stack entry in two parallel lists, adding each new fragment to the
 * container and detaching the one below. Popping removes an entry's fragment wherever it sits and
 * reattaches whatever is then on top.
 */
package navfragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import navigation.BackStackEntry;
import navigation.Navigator;

/** Shows <fragment> destinations in the container: a new screen replaces the shown one, which keeps its state without a view. */
public class FragmentDestinationNavigator extends Navigator {
    public final Context context;
    public final FragmentManager fragmentManager;
    public final int containerId;
    /** Bottom first, the fragments shown for the entries with entryIds. */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> entryIds = new ArrayList<>();

    public FragmentDestinationNavigator(Context context, FragmentManager fragmentManager, int containerId) {
        this("fragment", context, fragmentManager, containerId);
    }

    /**
     * Lets a subclass pick its navigator name and container; the public constructor passes
     * "fragment".
     */
    FragmentDestinationNavigator(String name, Context context, FragmentManager fragmentManager, int containerId) {
        super(name);
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void navigate(BackStackEntry entry) {
        // The class name comes from the destination's android:name, and the entry's arguments are
        // set before the fragment is added.
        Fragment fragment = Fragment.instantiate(context, entry.destination.className);
        fragment.setArguments(entry.arguments);
        if (!fragments.isEmpty()) {
            fragmentManager.setDetached(fragments.get(fragments.size() - 1), true);
        }
        fragments.add(fragment);
        entryIds.add(entry.id);
        fragmentManager.add(containerId, fragment);
    }

    @Override
    public void popBackStack(BackStackEntry entry) {
        // An id this navigator never saw gives -1, and remove(-1) throws
        // IndexOutOfBoundsException.
        int index = entryIds.indexOf(entry.id);
        entryIds.remove(index);
        fragmentManager.remove(fragments.remove(index));
        // Reattaches the new top only after the removal, so the screen below shows again.
        if (!fragments.isEmpty()) {
            fragmentManager.setDetached(fragments.get(fragments.size() - 1), false);
        }
    }
}
