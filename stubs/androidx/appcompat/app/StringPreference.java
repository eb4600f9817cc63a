// Stand-in for AndroidX AppCompat: a string preference, kept under its key in its SharedPreferences.
package androidx.appcompat.app;

import android.content.SharedPreferences;

public final class StringPreference {
    public final Object preferences;
    public final Object key;

    public StringPreference(Object preferences, Object key) {
        this.preferences = preferences;
        this.key = key;
    }

    public final String get() {
        return ((SharedPreferences) preferences).getString((String) key, null);
    }

    public final void set(String value) {
        ((SharedPreferences) preferences).edit().putString((String) key, value).apply();
    }
}
