/*
 * dispatch runs action on the calling thread, and a null action is skipped without error.
 */
package common;

/**
 * Runs the action registered for a menu pick, e.g. dispatch(() -> opened = true); nothing when
 * none is registered.
 */
public class Callbacks {
    public static void dispatch(Runnable action) {
        if (action != null) {
            action.run();
        }
    }
}
