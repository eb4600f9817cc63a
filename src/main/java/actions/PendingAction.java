/*
 * Deferred work whose callers decide when it runs by calling perform, which takes and returns
 * nothing.
 */
package actions;

/**
 * Work held back until perform() is called, e.g. by androidx.lifecycle.TaggedLambda kind 9.
 */
public interface PendingAction {
    void perform();
}
