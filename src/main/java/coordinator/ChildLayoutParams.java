package coordinator;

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
}
