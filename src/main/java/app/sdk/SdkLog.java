/*
 * Funnels all SDK logging into android.util.Log.println, so level is any Log priority constant;
 * report formats an error relay as its error, a colon, then its text.
 */
package app.sdk;

import android.util.Log;

import shared.Relay;

/** The SDK's log: log("TJAdUnit", "Loading", Log.INFO) prints at that android.util.Log priority. */
public final class SdkLog {

    public static void log(String tag, String message, int level) {
        // String.valueOf keeps a null message from failing: it prints as the word null.
        Log.println(level, tag, String.valueOf(message));
    }

    /** Logs an error report, e.g. "SDK_ERROR: Error loading ad unit content" at Log.ERROR. */
    public static void report(String tag, Relay error) {
        log(tag, error.error + ": " + error.text, Log.ERROR);
    }

    public static void error(String tag, String message) {
        log(tag, message, Log.ERROR);
    }
}
