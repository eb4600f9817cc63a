/*
 * A FrameLayout that registers a window insets listener on itself and pads its sides from three
 * stored inset fields.
 */
package insetsview;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import app.sdk.TaggedWrapper;

/**
 * A layout padded by the window's bottom, left and right insets, e.g. above a 96 px navigation
 * bar it gets a bottom padding of 96.
 */
public class InsetsLayout extends FrameLayout {
    public int insetBottom;
    public int insetLeft;
    public int insetRight;

    public InsetsLayout(Context context) {
        super(context);
        ViewCompat.setOnApplyWindowInsetsListener(this, new TaggedWrapper(this, 0));
    }

    public final void applyInsets() {
        // The top padding is left as it was; only left, right and bottom come from the fields.
        setPadding(insetLeft, getPaddingTop(), insetRight, insetBottom);
    }
}
