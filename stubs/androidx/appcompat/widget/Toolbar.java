// Stand-in for androidx.appcompat: a toolbar with its menu view b and the menu providers H told when its menu is prepared.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public final w_2 b;
    public final l0.t_2 H = new l0.t_2();

    public Toolbar(Context context) {
        super(context);
        b = new w_2(context);
        addView(b);
    }
}
