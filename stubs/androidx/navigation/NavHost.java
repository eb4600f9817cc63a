// Stand-in for AndroidX Navigation's NavHost: a fragment that holds a navigation controller.
package androidx.navigation;

import navigation.NavigationController;

public interface NavHost {
    NavigationController getNavController();
}
