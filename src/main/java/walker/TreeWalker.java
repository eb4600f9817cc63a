package walker;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import processor.StateProcessor;

/**
 * Builds the state tree of views: visit adds the view's state to parent's "childViews" array and
 * then visits the views its processor hands on below it.
 */
public class TreeWalker extends p4.a_2 {
    public final void visit(View view, StateProcessor processor, JSONObject parent, boolean forwardFlag) {
        JSONObject state = processor.getState(view);
        try {
            JSONArray children = parent.optJSONArray("childViews");
            parent.put("childViews", children == null ? children = new JSONArray() : children);
            children.put(state);
        } catch (JSONException e) {
            // A JSONArray always fits.
        }
        processor.iterateChildren(view, state, this, false, forwardFlag);
    }
}
