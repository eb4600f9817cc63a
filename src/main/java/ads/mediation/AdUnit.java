/*
 * Holds one ad unit's views and state and reacts to its web page and video playback. The web view
 * client clears loading when a page finishes. The media player listeners show the video view when
 * it is prepared and hide it on completion or error. The fields are public and assigned from
 * outside, and the listeners here read videoView without a null check, so it must be set before
 * playback begins.
 */
package ads.mediation;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.VideoView;

import app.sdk.SdkLog;

import com.tapjoy.TJAdUnitActivity;

/**
 * An ad unit: a web view with its JS bridge and a video view, built once by BackgroundTask mode 0,
 * e.g. new BackgroundTask(unit, context, new RequestUrl("placement", url), false).run() on the
 * main thread builds the views and loads url.
 */
public class AdUnit implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    public Context context;
    public boolean constructed;
    public boolean loading;
    public boolean isMuted;
    public View placeholder;
    public WebView webView;
    public VideoView videoView;
    public ViewWrapper viewWrapper;
    public JsBridge bridge;
    public TJAdUnitActivity activity;

    /** Clears loading once the page is in, e.g. after loadUrl finishes. */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            // This fires on every finished page, not only the first, so each later load also ends
            // with loading false.
            loading = false;
        }
    };
    public WebChromeClient webChromeClient = new WebChromeClient();

    /** Shows the video once prepared; it starts hidden. */
    @Override
    public void onPrepared(MediaPlayer player) {
        videoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        videoView.setVisibility(View.INVISIBLE);
    }

    /** Logs the player error, e.g. what=1 extra=-1004, and hides the video. */
    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        SdkLog.log("TJAdUnit", "Video error: " + what + "/" + extra, Log.ERROR);
        videoView.setVisibility(View.INVISIBLE);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion afterwards.
        return true;
    }
}
