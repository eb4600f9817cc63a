// Stand-in for androidx.appcompat: a toolbar with its menu view and the menu providers told when its menu is prepared.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.MenuHostHelper;

public class Toolbar extends FrameLayout {
    public final ActionMenuView menuView;
    public final MenuHostHelper menuHostHelper = new MenuHostHelper();

    public Toolbar(Context context) {
        super(context);
        // Made and added at once; Toolbar makes its menu view only when needed.
        menuView = new ActionMenuView(context);
        addView(menuView);
    }
}
