// Stand-in for androidx.viewpager2: a pager over its child views; accessibility scroll actions turn the page while it takes user input.
package androidx.viewpager2.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

public class ViewPager2 extends FrameLayout {
    public boolean userInputEnabled = true;
    public int currentItem;
    public final PageAwareAccessibilityProvider provider = new PageAwareAccessibilityProvider(this);

    public ViewPager2(Context context) {
        super(context);
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    /** Shows page item, held within the pages, e.g. -1 gives 0. */
    public final void setCurrentItemInternal(int item, boolean smooth) {
        // With no children this still sets currentItem to 0; ViewPager2 returns unchanged while
        // its adapter has no items.
        currentItem = Math.max(0, Math.min(item, getChildCount() - 1));
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).setVisibility(index == currentItem ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            return provider.next.perform(this);
        }
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            return provider.previous.perform(this);
        }
        return super.performAccessibilityAction(action, arguments);
    }
}
