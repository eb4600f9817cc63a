/*
 * A menu that remembers its parent menu and the item that opens it.
 */
package menu;

import android.content.Context;
import android.view.MenuItem;

import com.android.internal.view.menu.MenuBuilder;

/**
 * A submenu opened from item of parent; its root menu is the parent's root, e.g. the toolbar menu.
 */
public class SubMenuModel extends MenuModel {
    public final MenuModel parent;
    public final MenuItem item;

    public SubMenuModel(Context context, MenuModel parent, MenuItem item) {
        super(context);
        this.parent = parent;
        this.item = item;
    }

    @Override
    public final MenuBuilder getRootMenu() {
        // Asks the parent, which recurses through nested submenus until a menu that is not a
        // submenu answers, e.g. sub-sub to sub to top.
        return parent.getRootMenu();
    }
}
