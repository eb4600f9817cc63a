package debug;

/**
 * Debug log level, 0 for none.
 */
public final class DebugConfig {
    public static int level;
}
