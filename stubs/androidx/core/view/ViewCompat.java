// Stand-in for androidx.core: the view helpers called here, on the platform View.
package androidx.core.view;

import android.view.View;

import viewcompat.InsetsListener;
import viewcompat.InsetsState;

public final class ViewCompat {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    public static boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }

    /** Hands the window insets the view receives to listener, e.g. when an activity lays out. */
    public static void setOnApplyWindowInsetsListener(View view, InsetsListener listener) {
        // A null listener is wrapped and called when insets come; ViewCompat clears the view's
        // listener for null.
        view.setOnApplyWindowInsetsListener((target, insets) -> listener.onApplyInsets(target, new InsetsState(insets)).impl.insets);
    }
}
