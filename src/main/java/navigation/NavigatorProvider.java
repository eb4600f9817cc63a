/*
 * Maps names to navigators through the inherited HashMap methods.
 */
package navigation;

import java.util.HashMap;

/** The navigators of a controller by name. */
public final class NavigatorProvider extends HashMap<String, Navigator> {
    public final void addNavigator(Navigator navigator) {
        // A second navigator with the same name replaces the first one.
        put(navigator.name, navigator);
    }
}
