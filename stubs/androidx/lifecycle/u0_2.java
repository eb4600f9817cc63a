// Stand-in for AndroidX Lifecycle's SavedStateHandle u0_2: values a screen hands to another through its back stack entry.
package androidx.lifecycle;

import java.util.HashMap;

public final class u0_2 {
    public final HashMap<String, Object> values = new HashMap<>();

    /** Sets value under key, as b(true, "shouldDownload"). */
    public final void b(Object value, String key) {
        values.put(key, value);
    }

    /** Returns the value under key and drops it, so it is read once. */
    public final Object remove(String key) {
        return values.remove(key);
    }
}
