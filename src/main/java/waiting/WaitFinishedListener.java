/*
 * onWaitFinished carries no arguments; the listener keeps whatever context it needs.
 */
package waiting;

/** Told when a WaitGate's wait is over. */
public interface WaitFinishedListener {
    void onWaitFinished();
}
