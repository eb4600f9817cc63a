package app.sdk;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock guarding the SDK's shared state, created once both init stages have run.
 */
public final class StateLock extends ReentrantLock {
}
