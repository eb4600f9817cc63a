/*
 * Reads and writes one string key of a SharedPreferences store; a missing key reads as null, so
 * get after set(null) gives null.
 */
package app.sdk;

import android.content.SharedPreferences;

/**
 * One string preference, e.g. new PreferenceValue(prefs, "noMoreToday.date"); set(null) removes it.
 */
public final class PreferenceValue {
    public final SharedPreferences prefs;
    public final String key;

    public PreferenceValue(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public final String get() {
        return prefs.getString(key, null);
    }

    public final void set(String value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            // apply updates the in-memory value at once and saves it to disk in the background.
            prefs.edit().putString(key, value).apply();
        }
    }
}
