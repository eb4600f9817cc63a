/*
 * Both sides use InsetsState, not the platform WindowInsets type.
 */
package viewcompat;

import android.view.View;

/**
 * Applies window insets to a view and returns what is left for its children.
 */
public interface InsetsListener {
    InsetsState onApplyInsets(View view, InsetsState insets);
}
