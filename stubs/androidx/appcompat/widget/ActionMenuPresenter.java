// Stand-in for androidx.appcompat: a menu presenter with its menu, callback and overflow view; isOverflowMenuShowing() is true while the overflow shows.
package androidx.appcompat.widget;

import android.view.View;

import menu.MenuModel;
import menu.PresenterCallback;

public class ActionMenuPresenter {
    public MenuModel menu;
    public PresenterCallback callback;
    public View overflow;

    public final boolean isOverflowMenuShowing() {
        // Checks the overflow view, where AppCompat checks its overflow popup.
        return overflow != null && overflow.isShown();
    }
}
