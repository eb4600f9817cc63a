/*
 * visit starts one step of the walk by calling the inherited add with the view, its processor and
 * the parent JSON.
 */
package walker;

import android.view.View;

import org.json.JSONObject;

import processor.StateProcessor;

/**
 * Builds the state tree of views: visit adds the view's state to parent's "childViews" array and
 * then visits the views its processor hands on below it, in child index order.
 */
public class TreeWalker extends p4.a_2 {
    public final void visit(View view, StateProcessor processor, JSONObject parent, boolean forwardFlag) {
        // The fourth argument is always false here; forwardFlag goes through unchanged.
        add(view, processor, parent, false, forwardFlag);
    }
}
