/*
 * Ties one destination and its arguments to an id that keys the entry's view model store and saved
 * state handle. saveState keeps only the id, destination id and arguments, so a restored entry
 * with the same id finds the same stores again.
 */
package navigation;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntryState;

import kotlin.Lazy;
import kotlin.LazyKt;
import savedstate.SavedStateSupport;

/** One destination on a controller's back stack, with its arguments, lifecycle and saved state handle. */
public final class BackStackEntry implements LifecycleOwner, ViewModelStoreOwner {
    public final NavigationController controller;
    public final Destination destination;
    public final Bundle arguments;
    public final String id;
    public final Lifecycle lifecycle = new Lifecycle(this);
    /** The entry's SavedStateHandle, made on first use: a screen above sets values in it for this one to read. */
    public final Lazy<SavedStateHandle> savedStateHandleLazy;

    public BackStackEntry(NavigationController controller, Destination destination, Bundle arguments, String id) {
        this.controller = controller;
        this.destination = destination;
        this.arguments = arguments;
        this.id = id;
        // Looked up by id with computeIfAbsent, so the first access makes the handle and later
        // ones reuse it.
        savedStateHandleLazy = LazyKt.lazy(() -> SavedStateSupport.savedStateHandlesViewModel(this).computeIfAbsent(id, key -> new SavedStateHandle()));
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // Made on first request and kept in the controller's map until the entry is popped without
        // saving state.
        return controller.viewModel.stores.computeIfAbsent(id, key -> new ViewModelStore());
    }

    public final NavBackStackEntryState saveState() {
        return new NavBackStackEntryState(id, destination.id, arguments);
    }
}
