/*
 * A MenuBuilder subclass that adds nothing but a constructor passing the context on.
 */
package menu;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

/**
 * A menu of items, e.g. a toolbar's overflow menu; close(false) closes it and tells its
 * presenters.
 */
public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
