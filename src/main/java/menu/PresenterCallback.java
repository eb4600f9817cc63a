/*
 * A listener with two methods, each given the menu or submenu it concerns.
 */
package menu;

/**
 * Told by a menu presenter when a menu closes or a submenu is about to open; onOpenSubMenu
 * returns true when it handled the submenu.
 */
public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
