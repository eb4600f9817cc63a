/*
 * Implementations act on the given view and report through the boolean whether they handled it.
 */
package accessibility;

import android.view.View;

/**
 * An accessibility action run on a view, e.g. "previous page" on a pager; true when handled.
 */
public interface ViewCommand {
    boolean perform(View view);
}
