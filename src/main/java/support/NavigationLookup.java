/*
 * Searches upward from a fragment for a NavHost and returns that host's controller.
 */
package support;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavHost;

import navigation.NavigationController;

/** Finds the controller that shows a fragment: the one of the nearest NavHost among the fragment and its parents. */
public final class NavigationLookup {
    public static NavigationController findNavController(Fragment fragment) {
        // The fragment itself is tested first; a child inside a host fragment fails that test, so
        // its parent's controller is returned; passing the root without a match throws.
        for (Fragment host = fragment; host != null; host = host.getParentFragment()) {
            if (host instanceof NavHost) {
                return ((NavHost) host).getNavController();
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }
}
