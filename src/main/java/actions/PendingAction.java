package actions;

/**
 * Work held back until perform() is called, e.g. by androidx.lifecycle.w0_2 kind 9.
 */
public interface PendingAction {
    void perform();
}
