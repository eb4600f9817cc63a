/*
 * Maps entry ids to view model stores; FACTORY ignores the requested class and always builds a new
 * ControllerViewModel.
 */
package navigation;

import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;
import java.util.function.Function;

/** Keeps each back stack entry's view model store by entry id, in the host's view model store. */
public final class ControllerViewModel {
    public static final Function<Class<?>, Object> FACTORY = modelClass -> new ControllerViewModel();

    public final HashMap<String, ViewModelStore> stores = new HashMap<>();
}
