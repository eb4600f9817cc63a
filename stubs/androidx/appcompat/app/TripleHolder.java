// Stand-in for AndroidX AppCompat: three values in one of three roles, a view model provider (store, factory, 0), a connection's parameters (context, app id, flags) and content info (uri, description, link, 4).
package androidx.appcompat.app;

import androidx.lifecycle.ViewModelStore;

import java.util.function.Function;

public final class TripleHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TripleHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public TripleHolder(Object store, Object factory, int kind) {
        this(store, factory, null, kind);
    }

    /** Returns the store's view model of modelClass, made by the factory only the first time. */
    public final Object get(Class<?> modelClass) {
        // Keys by getName(), where ViewModelProvider uses the canonical name, and never replaces a
        // stored model of another class as the library does.
        return ((ViewModelStore) first).map.computeIfAbsent("androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getName(),
                key -> ((Function<Class<?>, Object>) second).apply(modelClass));
    }
}
