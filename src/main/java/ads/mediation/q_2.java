package ads.mediation;

/**
 * Shared pre-render counters: c ad units pre-rendered so far, at most e (default 2).
 */
public final class q_2 {
    public static int c;
    public static int e = 2;
}
