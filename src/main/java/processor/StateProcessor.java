/*
 * A walker reads a view's JSON through getState, then iterateChildren passes that view's children
 * on to a ChildVisitor.
 */
package processor;

import android.view.View;

import org.json.JSONObject;

/**
 * Gives the state JSON of a view and hands the views below it to a visitor.
 */
public interface StateProcessor {
    JSONObject getState(View view);

    void iterateChildren(View view, JSONObject object, ChildVisitor visitor, boolean byZOrder, boolean forwardFlag);
}
