/*
 * Keeps one process-wide tracker that, given any context, resolves the Application and registers
 * lifecycle callbacks that share a set of active activity keys. The Application is resolved only
 * until it is found: directly when the application context is one, otherwise through a task run on
 * the main thread. Registration happens once under a lock on the shared instance. It seeds the set
 * with the current activity, attaches the callbacks and may then start a session.
 */
package app.sdk;

import ads.mediation.Utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import session.SessionStarter;

import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

public final class ActivityTracker {
    public final HashSet activeActivities = new HashSet();
    public Application application;
    public ActivityLifecycleTracker callbacks;
    public static final ActivityTracker instance = new ActivityTracker();

    public static void initialize(Context context) {
        if (context == null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        // Once the Application is known, later calls skip resolution and go straight to the
        // registration check.
        if (instance.application == null) {
            try {
                if (applicationContext instanceof Application) {
                    instance.application = (Application) applicationContext;
                } else {
                    // The calling thread blocks on this latch until the task posted to the main
                    // thread counts it down.
                    final CountDownLatch latch = new CountDownLatch(1);
                    Utils.runOnMainThread(new androidx.appcompat.widget.ApplicationLookup(23, instance, latch));
                    latch.await();
                }
            } catch (Exception e) {
                // Failures are logged as warnings. Execution then falls through to the
                // null check below.
                SdkLog.log("Tapjoy.ActivityTracker", Log.getStackTraceString(e), Log.WARN);
            }
            if (instance.application == null) {
                return;
            }
        }
        // The lock and the null check on callbacks together ensure repeated or concurrent calls
        // register callbacks only once.
        synchronized (ActivityTracker.instance) {
            if (instance.callbacks == null) {
                Activity activity = ActivityHolder.getCurrentActivity();
                if (activity != null) {
                    // The key is the class name, "@" and the decimal identity hash, e.g.
                    // "MainActivity@123456", so two instances of one class get different keys.
                    instance.activeActivities.add(new StringBuilder(activity.getClass().getName()).append("@").append(System.identityHashCode(activity)).toString());
                }
                // The tracker is given the same set that was just seeded.
                instance.callbacks = new ActivityLifecycleTracker(instance.activeActivities);
                instance.application.registerActivityLifecycleCallbacks(instance.callbacks);
                // A session starts here only when "startSession" is enabled and the runtime
                // reports ready; otherwise registration alone happens.
                if (AppRuntime.shared.isEnabled("startSession") && AppRuntime.shared.isReady()) {
                    SessionStarter.start();
                }
            }
        }
    }
}
