/*
 * Both fields are final and equals is not overridden, so two checks with the same values are still
 * different objects.
 */
package state;

/** The app's update check: status true lets the app go on; otherwise url, if set, is where the update is. */
public final class CheckState {
    public final boolean status;
    public final String url;

    public CheckState(boolean status, String url) {
        this.status = status;
        this.url = url;
    }
}
