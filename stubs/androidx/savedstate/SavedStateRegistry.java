// Stand-in for AndroidX SavedState: hands restored bundles out by key and collects providers' bundles when saving.
package androidx.savedstate;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class SavedStateRegistry {
    public interface SavedStateProvider {
        Bundle saveState();
    }

    /** State restored from the last save, or null on a first start. */
    public Bundle restored;
    public final HashMap<String, SavedStateProvider> providers = new HashMap<>();

    /** Returns the restored bundle for key once; a second call gives null. */
    public final Bundle consumeRestoredStateForKey(String key) {
        Bundle state = restored == null ? null : restored.getBundle(key);
        if (restored != null) {
            restored.remove(key);
        }
        return state;
    }

    public final void registerSavedStateProvider(String key, SavedStateProvider provider) {
        // A second provider under the same key replaces the first; AndroidX throws
        // IllegalArgumentException instead.
        providers.put(key, provider);
    }

    /** Collects every provider's bundle under its key. */
    public final Bundle save() {
        Bundle state = new Bundle();
        for (Map.Entry<String, SavedStateProvider> entry : providers.entrySet()) {
            state.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        return state;
    }
}
