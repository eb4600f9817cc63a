/*
 * A lazily created singleton that, on its first init, loads the saved app version and cached max
 * level from private preferences.
 */
package tracking;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's max level and version as last sent to the connect server, e.g. maxLevel 12 and
 * appVersion "1.4"; init reads the values saved by the last change.
 */
public final class AppVersionTracker {
    public static AppVersionTracker instance;

    public Object context;
    public Object appVersion;
    public int maxLevel;
    public int cachedMaxLevel;

    public static synchronized AppVersionTracker getInstance() {
        if (instance == null) {
            instance = new AppVersionTracker();
        }
        return instance;
    }

    public final void init(Context context) {
        // Only the first init reads preferences; later calls, with any context, change nothing.
        if (this.context == null) {
            this.context = context;
            SharedPreferences preferences = context.getSharedPreferences("sdk_connect", Context.MODE_PRIVATE);
            appVersion = preferences.getString("pref_app_version", null);
            // Missing keys give null and 0; maxLevel is not read here and keeps its current value.
            cachedMaxLevel = preferences.getInt("pref_max_level_cache", 0);
        }
    }
}
