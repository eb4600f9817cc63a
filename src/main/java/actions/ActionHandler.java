/*
 * A callback that receives the view the action came from, the action itself and an optional reason
 * string.
 */
package actions;

import android.view.View;

/**
 * Runs an action on the div view it came from, e.g. opens the action's link; reason may be null.
 */
public interface ActionHandler {
    void handle(View divView, Action action, String reason);
}
