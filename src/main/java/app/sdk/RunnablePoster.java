/*
 * A single-method hook that hands a Runnable to another thread's loop.
 */
package app.sdk;

/**
 * Queues work on a thread's message loop, e.g. post(runnable) on a main-thread Handler returns true
 * once the runnable is queued.
 */
public interface RunnablePoster {
    boolean post(Runnable runnable);
}
