/*
 * create passes its four ints, in order, to o4.b_2.a and returns that call's JSONObject.
 */
package statejson;

import org.json.JSONObject;

/**
 * create(0, 0, 320, 50) gives {"x":0,"y":0,"width":320,"height":50}.
 */
public final class StateJson {
    public static JSONObject create(int x, int y, int width, int height) {
        return o4.b_2.a(x, y, width, height);
    }
}
