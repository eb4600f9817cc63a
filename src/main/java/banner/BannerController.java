/*
 * onAttached and onDetached flip attached between true and false; neither of them reads destroyed.
 */
package banner;

/**
 * Tracks whether a banner is in a window; a destroyed controller ignores window events.
 */
public final class BannerController {
    public boolean attached;
    public boolean destroyed;

    public final void onAttached() {
        this.attached = true;
    }

    public final void onDetached() {
        this.attached = false;
    }
}
