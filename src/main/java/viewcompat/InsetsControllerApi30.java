/*
 * The view constructor reads the window's controller once, at construction, so the view's state at
 * that moment decides it; the other constructor takes a controller directly.
 */
package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * Shows and hides system bars from API 30 through the platform controller of a view's window.
 */
public class InsetsControllerApi30 {
    public final WindowInsetsController controller;

    public InsetsControllerApi30(View view) {
        this(view.getWindowInsetsController());
    }

    public InsetsControllerApi30(WindowInsetsController controller) {
        this.controller = controller;
    }
}
