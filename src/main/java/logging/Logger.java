/*
 * Static helpers: newTracker returns a fresh Tracker on every call, and warn writes through
 * Android's Log.w.
 */
package logging;

import android.util.Log;

import app.sdk.Tracker;

public final class Logger {
    /** A new, empty tracker for one owner. */
    public static Tracker newTracker() {
        return new Tracker();
    }

    /** Logs message and error at warning level under the tag "Logger". */
    public static void warn(String message, Throwable error) {
        Log.w("Logger", message, error);
    }
}
