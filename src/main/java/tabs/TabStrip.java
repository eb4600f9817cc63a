/*
 * A plain LinearLayout subclass, built from code with a context only.
 */
package tabs;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The row of tab titles above tab pages.
 */
public class TabStrip extends LinearLayout {
    public TabStrip(Context context) {
        super(context);
    }
}
