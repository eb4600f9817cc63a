/*
 * A WebView for ad content with scrolling and scroll bars off, JavaScript, DOM storage and
 * gesture-free media playback on, and a transparent background. On destroy it detaches itself from
 * its parent before the platform teardown runs.
 */
package ads.mediation;

import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.sdk.WebViewGestureListener;

public final class DetachingWebView extends WebView {

    public DetachingWebView(Context context) {
        super(context);
        setScrollContainer(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        new GestureDetector(new WebViewGestureListener());

        if (getSettings() != null) {
            getSettings().setJavaScriptEnabled(true);
            getSettings().setDomStorageEnabled(true);
            getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        // Whatever is behind the view shows through.
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void destroy() {
        removeAllViews();
        ViewGroup viewGroup = (ViewGroup) getParent();
        // A view that was never attached has no parent, so the removal is skipped and only the
        // base teardown runs.
        if (viewGroup != null) {
            viewGroup.removeView(this);
        }
        super.destroy();
    }
}
