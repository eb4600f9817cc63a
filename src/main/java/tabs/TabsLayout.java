/*
 * host and items are untyped public fields left null until assigned, so a reader must cast them
 * and expect null.
 */
package tabs;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Tabs over pages, with its items and host, a TaggedWrapper of the divtabs.TabsBinding that shows
 * them; selecting tab 1 turns the binding's pager to page 1.
 */
public class TabsLayout extends LinearLayout {
    public Object host;
    public List items;

    public TabsLayout(Context context) {
        super(context);
    }
}
