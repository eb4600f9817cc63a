/*
 * Process-wide weak reference to the latest resumed activity; getCurrentActivity gives null before
 * any resume or after collection.
 */
package app.sdk;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The activity last resumed, held weakly so a finished one can be collected.
 */
public final class ActivityHolder {
    public static WeakReference<Activity> current;

    public static Activity getCurrentActivity() {
        return current == null ? null : current.get();
    }
}
