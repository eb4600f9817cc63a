/*
 * start is a synchronized static method, so concurrent starts each add exactly one.
 */
package session;

/**
 * Starts an SDK session: counts it, e.g. count 1 after the first start.
 */
public final class SessionStarter {
    public static int count;

    public static synchronized void start() {
        count++;
    }
}
