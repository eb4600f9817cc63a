package ads.mediation;

/**
 * Counts full-screen ad units on screen; p() is true while one shows, so no pre-render starts.
 */
public final class e0_2 {
    public static int showing;

    public static boolean p() {
        return showing > 0;
    }
}
