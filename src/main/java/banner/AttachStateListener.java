/*
 * The two window events a banner view forwards to whoever tracks it.
 */
package banner;

/**
 * Told when a banner view enters or leaves a window, e.g. from its onAttachedToWindow.
 */
public interface AttachStateListener {
    void onAttachedToWindow();

    void onDetachedFromWindow();
}
