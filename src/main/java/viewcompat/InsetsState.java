/*
 * Wraps platform insets, reads each edge from them on every call, and takes equality and hashing
 * from them too.
 */
package viewcompat;

import android.view.WindowInsets;

import java.util.Objects;

/**
 * Window insets in pixels, e.g. a status bar of 48 gives getSystemWindowInsetTop() 48; two states
 * over equal insets are equal.
 */
public class InsetsState {
    public final InsetsImpl impl;

    public InsetsState(WindowInsets insets) {
        impl = new InsetsImpl(insets);
    }

    public final int getSystemWindowInsetTop() {
        return impl.insets.getSystemWindowInsetTop();
    }

    public final int getSystemWindowInsetBottom() {
        return impl.insets.getSystemWindowInsetBottom();
    }

    public final int getSystemWindowInsetLeft() {
        return impl.insets.getSystemWindowInsetLeft();
    }

    public final int getSystemWindowInsetRight() {
        return impl.insets.getSystemWindowInsetRight();
    }

    @Override
    public final boolean equals(Object other) {
        // Two states over the same WindowInsets object, or over equal ones, are equal; a state is
        // never equal to a bare WindowInsets.
        return other instanceof InsetsState && Objects.equals(impl.insets, ((InsetsState) other).impl.insets);
    }

    @Override
    public final int hashCode() {
        // Uses the same insets as equals, so equal states hash alike.
        return impl.insets.hashCode();
    }
}
