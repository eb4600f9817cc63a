package savedstate;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.u0_2;

import java.util.HashMap;

/** Finds the saved state handles an owner keeps in its view model store. */
public final class SavedStateSupport {
    /** The owner's handles by key, made the first time and then kept in its store. */
    public static HashMap<String, u0_2> savedStateHandlesViewModel(h1_2 owner) {
        return (HashMap<String, u0_2>) owner.getViewModelStore().map.computeIfAbsent("androidx.lifecycle.internal.SavedStateHandlesVM", key -> new HashMap<String, u0_2>());
    }
}
