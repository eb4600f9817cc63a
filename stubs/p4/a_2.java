// Stand-in for the viewability measurement SDK: adds each view's state to its parent's "childViews" and walks on down.
package p4;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import processor.ChildVisitor;
import processor.StateProcessor;

public class a_2 implements ChildVisitor {
    public final void a(View view, StateProcessor processor, JSONObject parent, boolean flag) {
        add(view, processor, parent, true, flag);
    }

    /** Adds the view's state to parent's "childViews", then hands its children on, by z-order or in index order. */
    protected final void add(View view, StateProcessor processor, JSONObject parent, boolean byZOrder, boolean flag) {
        JSONObject state = processor.getState(view);
        try {
            JSONArray children = parent.optJSONArray("childViews");
            parent.put("childViews", children == null ? children = new JSONArray() : children);
            children.put(state);
        } catch (JSONException e) {
            // A JSONArray always fits.
        }
        processor.iterateChildren(view, state, this, byZOrder, flag);
    }
}
