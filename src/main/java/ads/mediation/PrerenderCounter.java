/*
 * Both are plain static ints, so callers update and compare them directly.
 */
package ads.mediation;

/**
 * Shared pre-render counters: count ad units pre-rendered so far, at most limit (default 2).
 */
public final class PrerenderCounter {
    public static int count;
    public static int limit = 2;
}
