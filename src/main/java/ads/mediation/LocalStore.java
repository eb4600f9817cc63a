/*
 * The prefs field is static and shared, so every new LocalStore(context) reopens it through the
 * application context.
 */
package ads.mediation;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's preferences file "sdk_store", opened by new LocalStore(context) and then read through
 * the static prefs, e.g. prefs.getString("server_currency_ids", "[]").
 */
public final class LocalStore {

    public static SharedPreferences prefs;

    public LocalStore() {
    }

    public LocalStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("sdk_store", Context.MODE_PRIVATE);
    }

    /** True when the opened prefs hold the key. */
    public static boolean contains(String key) {
        // This is false before any context constructor has run.
        return prefs != null && prefs.contains(key);
    }
}
