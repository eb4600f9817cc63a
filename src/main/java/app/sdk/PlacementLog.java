package app.sdk;

/**
 * Logging entry used by placements, e.g. log("TJAdUnit", "Pre-rendering ad unit", 4) logs at INFO.
 */
public class PlacementLog {

    public static void log(String tag, String message, int level) {
        SdkLog.log(tag, message, level);
    }
}
