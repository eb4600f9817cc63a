package session;

/**
 * Starts an SDK session: counts it and stamps its start time, e.g. count 1 after the first start.
 */
public final class SessionStarter {
    public static int count;
    public static long startedAt;

    public static synchronized void start() {
        count++;
        startedAt = System.currentTimeMillis();
    }
}
