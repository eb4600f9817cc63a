// Stand-in for androidx.coordinatorlayout: a layout that keeps its last window insets o and whether they have a top inset p.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import app.sdk.TaggedWrapper;
import coordinator.ChildLayoutParams;
import viewcompat.InsetsState;

public class CoordinatorLayout extends FrameLayout {
    public InsetsState o;
    public boolean p;

    public CoordinatorLayout(Context context) {
        super(context);
        ViewCompat.setOnApplyWindowInsetsListener(this, new TaggedWrapper(this, 4));
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new ChildLayoutParams();
    }
}
