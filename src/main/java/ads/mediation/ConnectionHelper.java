/*
 * Sends GET requests to the connect server and stores values in the "sdk_connect" preferences. All
 * members are static and use the context passed to the most recent constructor call, so one
 * instance must be built before preferences() or the save methods run. requestUrl blocks the
 * calling thread and turns I/O errors into a response instead of throwing.
 */
package ads.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Requests to the connect server and the "sdk_connect" preferences of the context last given. */
public final class ConnectionHelper {
    public static Context context;

    public ConnectionHelper(Context context) {
        ConnectionHelper.context = context;
    }

    public static void savePreference(int value, String key) {
        preferences().edit().putInt(key, value).apply();
    }

    public static void savePreference(String value, String key) {
        preferences().edit().putString(key, value).apply();
    }

    public static SharedPreferences preferences() {
        return context.getSharedPreferences("sdk_connect", Context.MODE_PRIVATE);
    }

    /** GETs the url with the params appended, e.g. "...v3.json?app_id=a1&user_id=u2&". */
    public static HttpResponse requestUrl(String url, Map params) {
        StringBuilder address = new StringBuilder(url);
        try {
            for (Object item : params.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                // Pairs are appended directly after url, so the url needs its own "?". Values are
                // URL-encoded but keys are not, and every pair ends in "&".
                address.append(entry.getKey()).append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8")).append('&');
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(address.toString()).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            int status = connection.getResponseCode();
            // A status of 400 or above reads the error stream instead, and that stream can be
            // null, which gives a null body.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            connection.disconnect();
            return new HttpResponse(status, body);
        } catch (IOException e) {
            // Status 0 with a null body stands for a request that never got an answer.
            return new HttpResponse(0, null);
        }
    }
}
