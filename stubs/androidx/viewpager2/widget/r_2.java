// Stand-in for androidx.viewpager2: a pager over its child views; accessibility scroll actions turn the page while user input s is on.
package androidx.viewpager2.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

public class r_2 extends FrameLayout {
    public boolean s = true;
    public int currentItem;
    public final l_2 provider = new l_2(this);

    public r_2(Context context) {
        super(context);
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    /** Shows page item, held within the pages, e.g. -1 gives 0. */
    public final void d(int item, boolean smooth) {
        currentItem = Math.max(0, Math.min(item, getChildCount() - 1));
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).setVisibility(index == currentItem ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            return provider.next.d(this);
        }
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            return provider.previous.perform(this);
        }
        return super.performAccessibilityAction(action, arguments);
    }
}
