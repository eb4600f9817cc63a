/*
 * Forwards every call unchanged to SdkLog.log, so both logs share one output and priority scheme.
 */
package app.sdk;

/** The connect manager's log, e.g. log("TapjoyConnect", "starting connect call...", Log.DEBUG); same levels as SdkLog. */
public final class TapjoyLog {

    public static void log(String tag, String message, int level) {
        SdkLog.log(tag, message, level);
    }
}
