/*
 * Application lifecycle callback that keeps a caller-owned set of started activities and the
 * latest resumed one. Start adds and stop removes the same class-and-identity key, so the set
 * holds activities between their start and stop. Resume replaces ActivityHolder.current. Create,
 * pause, save and destroy do nothing, so the holder is not cleared when an activity leaves the
 * foreground.
 */
package app.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashSet;

/**
 * Keeps "class@identityHash" of every started, not yet stopped activity in the given set, e.g.
 * "com.example.Main@12ab34", and records the resumed one in ActivityHolder.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final HashSet activities;

    public ActivityLifecycleTracker(HashSet activities) {
        this.activities = activities;
    }

    /**
     * Identity hash, not equals or hashCode, so two instances of one class normally get distinct
     * keys and a stop removes only its own start's key.
     */
    private static String key(Activity activity) {
        return activity.getClass().getName() + "@" + System.identityHashCode(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activities.add(key(activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityHolder.current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activities.remove(key(activity));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
