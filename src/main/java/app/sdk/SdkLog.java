package app.sdk;

import android.util.Log;

import shared.Relay;

/** The SDK's log: log("TJAdUnit", "Loading", 4) prints at Log.INFO (3 debug, 5 warn, 6 error). */
public final class SdkLog {

    public static void log(String tag, String message, int level) {
        Log.println(level, tag, String.valueOf(message));
    }

    /** Logs an error report, e.g. "SDK_ERROR: Error loading ad unit content" at Log.ERROR. */
    public static void report(String tag, Relay error) {
        log(tag, error.error + ": " + error.text, 6);
    }

    public static void error(String tag, String message) {
        log(tag, message, 6);
    }
}
