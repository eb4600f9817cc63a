/*
 * Keeps a back stack of entries for graphs and screens, bottom first, and keeps the navigators and
 * lifecycles in step with it. setGraph and navigate push entries, and a graph is always followed
 * by its start screen. popBackStack and popBackStackInternal remove entries from the top and tell
 * each screen's navigator. Every public change ends in dispatchOnDestinationChanged, which drops
 * graphs left on top and recomputes lifecycles.
 */
package navigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntryState;

import collections.ArrayQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import kotlin.Lazy;

/** Walks a graph: navigate(action) shows the action's destination on top, popBackStack() goes back to the screen below. */
public class NavigationController {
    public final Context context;
    public final NavigatorProvider navigatorProvider = new NavigatorProvider();
    /** Bottom first: the graph, its start screen, then each screen navigated to. */
    public final ArrayList<BackStackEntry> backQueue = new ArrayList<>();
    public NavigationGraph graph;
    public Lazy<?> navInflaterLazy;
    public LifecycleOwner lifecycleOwner;
    /** The host's state: the top entry follows it, the entries below stay at most CREATED. */
    public Lifecycle.State hostState = Lifecycle.State.INITIALIZED;
    public final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        // The host's state is copied before updating, so each entry is moved against the new
        // value.
        hostState = source.getLifecycle().getCurrentState();
        updateLifecycles();
    };
    public ControllerViewModel viewModel = new ControllerViewModel();
    public Bundle navigatorStateToRestore;
    /** A saved back stack that setGraph brings back instead of the start screen. */
    public Parcelable[] backStackToRestore;
    /** Back stacks kept in the host's saved state, by the first entry's id; backStackMap gives that id by destination id. */
    public final HashMap<String, ArrayQueue> backStackStates = new HashMap<>();
    public final HashMap<Integer, String> backStackMap = new HashMap<>();
    public boolean deepLinkHandled;

    public NavigationController(Context context) {
        this.context = context;
    }

    public final BackStackEntry getCurrentBackStackEntry() {
        return backQueue.isEmpty() ? null : backQueue.get(backQueue.size() - 1);
    }

    public final Destination currentDestination() {
        return backQueue.isEmpty() ? null : getCurrentBackStackEntry().destination;
    }

    /** Shows the graph's start screen with startArgs, or the restored back stack if there is one. */
    public final void setGraph(NavigationGraph graph, Bundle startArgs) {
        this.graph = graph;
        if (backStackToRestore != null) {
            for (Parcelable parcelable : backStackToRestore) {
                NavBackStackEntryState state = (NavBackStackEntryState) parcelable;
                // Saved ids are reused, so view model stores kept under those ids are found again.
                push(graph.find(state.destinationId), state.arguments, state.id);
            }
            // Cleared so the saved stack is pushed only once; a later setGraph with entries
            // present keeps them.
            backStackToRestore = null;
        } else if (backQueue.isEmpty()) {
            pushWithStart(graph, startArgs);
        }
        dispatchOnDestinationChanged();
    }

    /** Follows an action of the current screen, or goes to a destination id: action_fragmentStart_to_fragmentCatalog shows the catalog. */
    public final void navigate(int resId, Bundle args) {
        // On an empty stack the graph itself is asked, so graph-level actions still work.
        Destination current = backQueue.isEmpty() ? graph : currentDestination();
        int destinationId = current.actionDestination(resId);
        // A result of 0 means no action matched, so resId is tried as a destination id, searched
        // through nested graphs too.
        Destination destination = graph.find(destinationId == 0 ? resId : destinationId);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation action/destination " + resId + " cannot be found from the current destination " + current.id);
        }
        pushWithStart(destination, args);
        dispatchOnDestinationChanged();
    }

    /** A graph comes with its start screen: the root graph gives [graph, start screen]. */
    final void pushWithStart(Destination destination, Bundle args) {
        // Each graph entry is followed by its start; a nested start graph gives [outer, inner,
        // screen], all with the same args.
        while (destination instanceof NavigationGraph) {
            push(destination, args, null);
            destination = ((NavigationGraph) destination).find(((NavigationGraph) destination).startDestination);
        }
        push(destination, args, null);
    }

    final void push(Destination destination, Bundle args, String id) {
        // A fresh UUID for new entries; only restores pass a saved id.
        BackStackEntry entry = new BackStackEntry(this, destination, args, id == null ? UUID.randomUUID().toString() : id);
        backQueue.add(entry);
        // Graphs get an entry but no navigator call; only screens are shown.
        if (!(destination instanceof NavigationGraph)) {
            navigatorProvider.get(destination.navigatorName).navigate(entry);
        }
    }

    /** Pops the top screen and shows the one below; false when the stack is empty. */
    public final boolean popBackStack() {
        // Pops the top inclusively without saving state; if that leaves a graph on top, the
        // dispatch below pops it too.
        if (backQueue.isEmpty() || !popBackStackInternal(currentDestination().id, true, false)) {
            return false;
        }
        dispatchOnDestinationChanged();
        return true;
    }

    /** Pops down to the newest entry at destinationId, that one too when inclusive; saveState keeps their view model stores. False when nothing was popped. */
    public final boolean popBackStackInternal(int destinationId, boolean inclusive, boolean saveState) {
        int index = backQueue.size() - 1;
        while (index >= 0 && backQueue.get(index).destination.id != destinationId) {
            index--;
        }
        // ++index runs only when not inclusive, keeping the found entry. With [graph 1, start 2,
        // catalog 3], (2, false) pops catalog; (3, false) finds nothing above it and returns
        // false.
        if (index < 0 || !inclusive && ++index == backQueue.size()) {
            return false;
        }
        // Removes from the top down, so navigators see pops in reverse push order and each entry
        // ends DESTROYED.
        while (backQueue.size() > index) {
            BackStackEntry entry = backQueue.remove(backQueue.size() - 1);
            if (!(entry.destination instanceof NavigationGraph)) {
                navigatorProvider.get(entry.destination.navigatorName).popBackStack(entry);
            }
            entry.lifecycle.moveTo(Lifecycle.State.DESTROYED);
            // Without saveState the store under this id is dropped; with it, a restored entry
            // reusing the id gets it back.
            if (!saveState) {
                viewModel.stores.remove(entry.id);
            }
        }
        return true;
    }

    /** Drops graphs left on top with no screen above them and moves the entries' lifecycles; true while a screen is shown. */
    public final boolean dispatchOnDestinationChanged() {
        // Popping the last screen of a graph leaves the graph on top; this loop removes it, and
        // any graph beneath it in turn.
        while (currentDestination() instanceof NavigationGraph) {
            popBackStackInternal(currentDestination().id, true, false);
        }
        updateLifecycles();
        return !backQueue.isEmpty();
    }

    final void updateLifecycles() {
        for (BackStackEntry entry : backQueue) {
            boolean top = entry == getCurrentBackStackEntry();
            // Host RESUMED gives the top RESUMED and the others CREATED; a host below CREATED,
            // such as DESTROYED, passes its state to all entries.
            entry.lifecycle.moveTo(top || !hostState.isAtLeast(Lifecycle.State.CREATED) ? hostState : Lifecycle.State.CREATED);
        }
    }

    /** The back stack as parcelables, which setGraph brings back after a restart. */
    public final Bundle saveState() {
        // Bottom first, matching the order in which setGraph pushes restored entries.
        Parcelable[] states = new Parcelable[backQueue.size()];
        for (int i = 0; i < states.length; i++) {
            states[i] = backQueue.get(i).saveState();
        }
        Bundle state = new Bundle();
        state.putParcelableArray("android-support-nav:controller:backStack", states);
        state.putBoolean("android-support-nav:controller:deepLinkHandled", deepLinkHandled);
        return state;
    }
}
