// Stand-in for androidx.coordinatorlayout: a layout whose children get ChildLayoutParams, keeping its last window insets and whether they have a top inset.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import app.sdk.TaggedWrapper;
import coordinator.ChildLayoutParams;
import viewcompat.InsetsState;

public class CoordinatorLayout extends FrameLayout {
    public InsetsState lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
        // Set whatever fitsSystemWindows is; CoordinatorLayout sets its insets listener only when
        // it fits system windows.
        ViewCompat.setOnApplyWindowInsetsListener(this, new TaggedWrapper(this, 4));
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new ChildLayoutParams();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof ChildLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new ChildLayoutParams(params);
    }
}
