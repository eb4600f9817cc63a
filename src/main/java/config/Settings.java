/*
 * Both are volatile statics, so a change from any thread is seen by the others; hostUrl is read
 * once from the system property when the class loads.
 */
package config;

/**
 * SDK settings. debugMode sends every message at once; hostUrl is the connect server, e.g.
 * -Dsdk.hostUrl=http://127.0.0.1:8080/ (unset: connects fail with no answer).
 */
public final class Settings {
    public static volatile boolean debugMode;
    public static volatile String hostUrl = System.getProperty("sdk.hostUrl");
}
