/*
 * Callers adjust the static showing field directly, and any positive value counts as showing.
 */
package ads.mediation;

/**
 * Counts full-screen ad units on screen; isShowing() is true while one shows, so no pre-render
 * starts.
 */
public final class FullScreenAdCounter {
    public static int showing;

    public static boolean isShowing() {
        return showing > 0;
    }
}
