/*
 * Layout params for a coordinator child that add a behavior slot to FrameLayout's params.
 */
package coordinator;

import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Layout params of a CoordinatorLayout child, with the behavior that reacts for it, e.g. a
 * SwipeDismissBehavior; wraps its content by default.
 */
public class ChildLayoutParams extends FrameLayout.LayoutParams {
    public Object behavior;

    public ChildLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
    }

    /** The source's size, and its gravity when it has one, e.g. a FrameLayout child's. */
    public ChildLayoutParams(ViewGroup.LayoutParams source) {
        // With a ViewGroup.LayoutParams argument only width and height are taken, so a FrameLayout
        // source's gravity is copied below.
        super(source);
        if (source instanceof FrameLayout.LayoutParams) {
            gravity = ((FrameLayout.LayoutParams) source).gravity;
        }
    }
}
