// Stand-in for AppCompat's widget runnables: type 23 finds the Application for an ActivityTracker.
package androidx.appcompat.widget;

import android.app.Activity;

import app.sdk.ActivityHolder;
import app.sdk.ActivityTracker;

import java.util.concurrent.CountDownLatch;

public final class ApplicationLookup implements Runnable {
    public final Object target;
    public final Object latch;

    public ApplicationLookup(int type, Object target, Object latch) {
        this.target = target;
        this.latch = latch;
    }

    /** On the main thread: takes the current activity's Application, then opens the latch. */
    @Override
    public void run() {
        try {
            Activity activity = ActivityHolder.getCurrentActivity();
            if (activity != null) {
                ((ActivityTracker) target).application = activity.getApplication();
            }
        } finally {
            ((CountDownLatch) latch).countDown();
        }
    }
}
