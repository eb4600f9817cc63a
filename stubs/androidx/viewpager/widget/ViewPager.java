// Stand-in for androidx.viewpager: shows one child view at a time, the current item.
package androidx.viewpager.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    public int currentItem;

    public ViewPager(Context context) {
        super(context);
    }

    public final void setCurrentItem(int item) {
        // An item out of range hides every child here; ViewPager clamps it.
        currentItem = item;
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).setVisibility(index == item ? VISIBLE : GONE);
        }
    }
}
