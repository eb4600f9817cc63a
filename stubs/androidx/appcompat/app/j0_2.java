// Stand-in for AndroidX AppCompat: a preference holder, a = SharedPreferences, b = key.
package androidx.appcompat.app;

import android.content.SharedPreferences;

public final class j0_2 {
    public final Object a;
    public final Object b;

    public j0_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    public final String get() {
        return ((SharedPreferences) a).getString((String) b, null);
    }

    public final void set(String value) {
        ((SharedPreferences) a).edit().putString((String) b, value).apply();
    }
}
