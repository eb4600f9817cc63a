// Stand-in for RxAndroid: the scheduler that hands work to the main looper.
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class AndroidSchedulers {
    private static final Scheduler MAIN_THREAD = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    /** observeOn(mainThread()) runs each item on the main thread, e.g. to update a view. */
    public static Scheduler mainThread() {
        // Unlike RxAndroid, no RxAndroidPlugins hook can replace this scheduler.
        return MAIN_THREAD;
    }
}
