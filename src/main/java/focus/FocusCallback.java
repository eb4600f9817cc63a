package focus;

/** Set on a view's focus helper to make it take focus when shown. */
public interface FocusCallback {
}
