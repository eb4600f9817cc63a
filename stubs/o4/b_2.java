// Stand-in for the viewability measurement SDK: a(x, y, width, height) gives the rectangle JSON {"x":..,"y":..,"width":..,"height":..}.
package o4;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    public static JSONObject a(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException e) {
            // Ints always fit.
        }
        return json;
    }
}
