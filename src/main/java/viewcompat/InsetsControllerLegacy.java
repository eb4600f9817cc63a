/*
 * Keeps only the view whose flags all system bar changes go through.
 */
package viewcompat;

import android.view.View;

/**
 * Shows and hides system bars below API 30 through the system UI flags of view.
 */
public class InsetsControllerLegacy {
    public final View view;

    public InsetsControllerLegacy(View view) {
        this.view = view;
    }
}
