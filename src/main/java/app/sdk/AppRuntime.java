/*
 * Process-wide runtime singleton, reachable as either instance or shared, that holds lazily
 * created components and a concurrent set of enabled feature names.
 */
package app.sdk;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK runtime: its components once init(context) ran, and the features the connect result
 * enabled, e.g. isEnabled("startSession") after a result listing "startSession".
 */
public final class AppRuntime {
    public static final AppRuntime instance = new AppRuntime();
    public static final AppRuntime shared = instance;

    public ComponentRegistry components;
    public final Set<String> features = ConcurrentHashMap.newKeySet();

    /**
     * Synchronized, so concurrent first calls build only one ComponentRegistry; later calls keep
     * the registry built from the first context.
     */
    public final synchronized void init(Context context) {
        if (components == null) {
            components = new ComponentRegistry(context);
        }
    }

    public final boolean isReady() {
        return components != null;
    }

    public final boolean isEnabled(String feature) {
        return features.contains(feature);
    }
}
