package app.sdk;

import android.view.GestureDetector;

/**
 * Gesture listener for ad web views; it consumes no gesture, so the page handles every touch.
 */
public final class WebViewGestureListener extends GestureDetector.SimpleOnGestureListener {
}
