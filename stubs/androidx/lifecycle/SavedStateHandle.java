// Stand-in for AndroidX Lifecycle's SavedStateHandle: values a screen hands to another through its back stack entry.
package androidx.lifecycle;

import java.util.HashMap;

public final class SavedStateHandle {
    public final HashMap<String, Object> values = new HashMap<>();

    /** Sets value under key, as set("shouldDownload", true). */
    public final void set(String key, Object value) {
        // Any value is stored; AndroidX SavedStateHandle throws for types a Bundle cannot hold.
        values.put(key, value);
    }

    /** Returns the value under key and drops it, so it is read once. */
    public final Object remove(String key) {
        return values.remove(key);
    }
}
