/*
 * Main-thread helpers that share one Handler, plus a hex formatter.
 */
package ads.mediation;

import android.os.Handler;
import android.os.Looper;

/**
 * Small SDK helpers: main-thread posting and hex text.
 */
public final class Utils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs the task on the main thread: at once when already there, else posted to its queue.
     */
    public static void runOrPostOnMainThread(Runnable task) {
        // The thread is checked by comparing loopers: the main looper is a single shared object,
        // and a thread with no looper gets null, so its task is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    /** Posts the task to the main thread's queue, e.g. from a worker that then waits on a latch. */
    public static void runOnMainThread(Runnable task) {
        mainHandler.post(task);
    }

    /** Lower-case hex of the bytes, e.g. {0x0f, (byte) 0xa0} gives "0fa0". */
    public static String toHex(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            // Masking with 15 after the shift removes sign extension, so a negative byte such as
            // (byte) 0xa0 still gives the two digits "a0".
            text.append(Character.forDigit((value >> 4) & 15, 16)).append(Character.forDigit(value & 15, 16));
        }
        return text.toString();
    }
}
