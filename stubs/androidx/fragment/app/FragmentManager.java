// Stand-in for AndroidX Fragment: keeps the fragments of an activity or a parent fragment and moves them with their host's state.
package androidx.fragment.app;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FragmentManager {
    /** Hears fragments resume and pause; registered as recursive it hears child fragments too. */
    public abstract static class FragmentLifecycleCallbacks {
        public void onFragmentResumed(FragmentManager fm, Fragment f) {
        }

        public void onFragmentPaused(FragmentManager fm, Fragment f) {
        }
    }

    final FragmentActivity activity;
    /** The fragment whose children these are, or null for an activity's manager. */
    final Fragment parent;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /** The highest step the fragments may reach, as the host allows. */
    int state;
    /** Each callback with its recursive flag. */
    final HashMap<FragmentLifecycleCallbacks, Boolean> callbacks = new HashMap<>();

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    final FragmentActivity host() {
        return parent == null ? activity : parent.parentManager.host();
    }

    /** Adds a fragment shown in the container with containerId and brings it to the host's step. */
    public final void add(int containerId, Fragment fragment) {
        fragment.containerId = containerId;
        fragment.parentManager = this;
        fragments.add(fragment);
        fragment.moveTo(state);
    }

    /** Takes the fragment away for good: its view leaves the container and it is destroyed. */
    public final void remove(Fragment fragment) {
        fragments.remove(fragment);
        fragment.moveTo(Fragment.INITIALIZING);
    }

    /** Detaching keeps a fragment created but drops its view; attaching brings the view back. */
    public final void setDetached(Fragment fragment, boolean detached) {
        fragment.detached = detached;
        fragment.moveTo(detached ? Math.min(state, Fragment.CREATED) : state);
    }

    final void dispatch(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.moveTo(fragment.detached ? Math.min(state, Fragment.CREATED) : state);
        }
    }

    final ViewGroup findContainer(int containerId) {
        View root = parent == null ? activity.getWindow().getDecorView() : parent.getView();
        return root == null || containerId == 0 ? null : (ViewGroup) root.findViewById(containerId);
    }

    public final void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks callback, boolean recursive) {
        // Registering a callback again only updates its flag; the library keeps both registrations
        // and calls it twice.
        callbacks.put(callback, recursive);
    }

    public final void unregisterFragmentLifecycleCallbacks(FragmentLifecycleCallbacks callback) {
        callbacks.remove(callback);
    }

    /** Tells this manager's callbacks, and the recursive ones of the managers above. */
    final void dispatchCallbacks(Fragment fragment, boolean resumed) {
        for (FragmentManager manager = this; manager != null; manager = manager.parent == null ? null : manager.parent.parentManager) {
            for (Map.Entry<FragmentLifecycleCallbacks, Boolean> entry : new ArrayList<>(manager.callbacks.entrySet())) {
                if (manager == this || entry.getValue()) {
                    if (resumed) {
                        entry.getKey().onFragmentResumed(this, fragment);
                    } else {
                        entry.getKey().onFragmentPaused(this, fragment);
                    }
                }
            }
        }
    }

    /** Lets every shown fragment and its children adjust the menu before it opens. */
    public final boolean dispatchPrepareOptionsMenu(Menu menu) {
        // Calls every fragment with a view; the library calls only those with an options menu that
        // is visible.
        for (Fragment fragment : fragments) {
            if (fragment.view != null) {
                fragment.onPrepareOptionsMenu(menu);
                fragment.childManager.dispatchPrepareOptionsMenu(menu);
            }
        }
        return !fragments.isEmpty();
    }
}
