// Stand-in for the viewability measurement SDK: gives a view's state JSON (a) and hands its children to a walker (c).
package m4;

import android.view.View;

import org.json.JSONObject;

import processor.ChildVisitor;
import processor.StateProcessor;

public interface b_2 extends StateProcessor {
    JSONObject a(View view);

    void c(View view, JSONObject json, a_2 walker, boolean byZOrder, boolean flag);

    @Override
    default JSONObject getState(View view) {
        return a(view);
    }

    @Override
    default void iterateChildren(View view, JSONObject object, ChildVisitor visitor, boolean topLevel, boolean forwardFlag) {
        c(view, object, (a_2) visitor, topLevel, forwardFlag);
    }
}
