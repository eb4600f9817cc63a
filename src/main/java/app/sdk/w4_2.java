package app.sdk;

/**
 * Logging entry used by placements, e.g. p("TJAdUnit", "Pre-rendering ad unit", 4) logs at INFO.
 */
public class w4_2 {

    public static void p(String tag, String message, int level) {
        SdkLog.log(tag, message, level);
    }
}
