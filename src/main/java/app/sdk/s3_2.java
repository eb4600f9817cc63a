package app.sdk;

/**
 * Queues work on a thread's message loop, e.g. a(runnable) on a main-thread Handler returns true
 * once the runnable is queued.
 */
public interface s3_2 {
    boolean a(Runnable runnable);
}
