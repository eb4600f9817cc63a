// Stand-in for androidx.appcompat: a menu presenter with its menu d, callback f and overflow view; i() is true while the overflow shows.
package androidx.appcompat.widget;

import android.view.View;

import menu.MenuModel;
import menu.PresenterCallback;

public class n_2 {
    public MenuModel d;
    public PresenterCallback f;
    public View overflow;

    public final boolean i() {
        return overflow != null && overflow.isShown();
    }
}
