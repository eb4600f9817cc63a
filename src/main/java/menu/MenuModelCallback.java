/*
 * A listener with two methods, each given the menu that calls it.
 */
package menu;

import android.view.MenuItem;

/**
 * Told by a menu when its mode changes or one of its items is picked; returns true when the pick
 * was handled.
 */
public interface MenuModelCallback {
    void onMenuModeChange(MenuModel menu);

    boolean onMenuItemSelected(MenuModel menu, MenuItem item);
}
