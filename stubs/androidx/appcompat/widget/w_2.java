// Stand-in for androidx.appcompat: a toolbar's menu view with its presenter u and the action f run when an item is picked.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class w_2 extends LinearLayout {
    public n_2 u;
    public Runnable f;

    public w_2(Context context) {
        super(context);
    }
}
