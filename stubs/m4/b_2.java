// Stand-in for the viewability measurement SDK: gives a view's state JSON (a) and hands its children to a walker (c).
package m4;

import android.view.View;

import org.json.JSONObject;

public interface b_2 {
    JSONObject a(View view);

    void c(View view, JSONObject json, a_2 walker, boolean byZOrder, boolean flag);
}
