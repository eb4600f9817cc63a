/*
 * Keeps one map of saved state handles per owner inside the owner's view model store, under a
 * fixed key.
 */
package savedstate;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;

/** Finds the saved state handles an owner keeps in its view model store. */
public final class SavedStateSupport {
    /** The owner's handles by key, made the first time and then kept in its store. */
    public static HashMap<String, SavedStateHandle> savedStateHandlesViewModel(ViewModelStoreOwner owner) {
        // computeIfAbsent creates the map only when the key is absent, and the cast requires any
        // value already stored there to be a HashMap.
        return (HashMap<String, SavedStateHandle>) owner.getViewModelStore().map.computeIfAbsent("androidx.lifecycle.internal.SavedStateHandlesVM", key -> new HashMap<String, SavedStateHandle>());
    }
}
