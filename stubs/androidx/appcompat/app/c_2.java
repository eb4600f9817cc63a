// Stand-in for AndroidX AppCompat's shared holder c_2: a view model provider (store, factory, 0), a connection's parameters (context, app id, flags) and content info (uri, description, link, 4).
package androidx.appcompat.app;

import androidx.lifecycle.ViewModelStore;

import java.util.function.Function;

public final class c_2 {
    public final Object c;
    public final Object d;
    public final Object e;
    public final int kind;

    public c_2(Object c, Object d, Object e, int kind) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    public c_2(Object store, Object factory, int kind) {
        this(store, factory, null, kind);
    }

    /** Returns the store's view model of modelClass, made by the factory only the first time. */
    public final Object j(Class<?> modelClass) {
        return ((ViewModelStore) c).map.computeIfAbsent("androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getName(),
                key -> ((Function<Class<?>, Object>) d).apply(modelClass));
    }
}
