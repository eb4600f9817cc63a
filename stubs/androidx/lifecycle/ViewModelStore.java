// Stand-in for AndroidX Lifecycle: keeps an owner's view models by key.
package androidx.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
    public final HashMap<String, Object> map = new HashMap<>();
}
