// Stand-in for androidx.appcompat: a toolbar's menu view with its presenter and the action run when an item is picked.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public ActionMenuPresenter presenter;
    public Runnable menuItemClickAction;

    public ActionMenuView(Context context) {
        super(context);
    }
}
