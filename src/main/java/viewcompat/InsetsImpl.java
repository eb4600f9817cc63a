/*
 * Holds the platform insets; isConsumed asks them directly on every call.
 */
package viewcompat;

import android.view.WindowInsets;

/**
 * The platform insets behind an InsetsState; consumed once a view used them all up.
 */
public class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public final boolean isConsumed() {
        return insets.isConsumed();
    }
}
