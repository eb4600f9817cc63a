/*
 * One volatile flag, so a release on one thread is seen by other threads.
 */
package gate;

/**
 * A gate that stays shut until its wait is over; released turns true then, e.g. when
 * AppSetIdFetcher.onWaitFinished() runs the waiting action.
 */
public final class WaitGate {
    public volatile boolean released;
}
