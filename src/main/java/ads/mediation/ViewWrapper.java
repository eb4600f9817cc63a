/*
 * Adapts one of three host kinds to WebViewBridge, chosen by the type code: 0 a TJWebViewActivity,
 * 1 an AdUnit, 2 a HostWebView. Each accessor casts target to the kind its type names, so a target
 * that does not match its type throws ClassCastException on first use. Codes above 2 are handled
 * as HostWebView by getContext and getWebView, and only type 1 reports volume arguments.
 */
package ads.mediation;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import app.sdk.SdkLog;

import bridge.WebViewBridge;

import com.tapjoy.TJWebViewActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ViewWrapper extends WebViewBridge {

    public int type;

    public final Object target;

    public ViewWrapper(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final Map getVolumeArgs() {
        switch (this.type) {
            case 0:
            default:
                return null;

            case 1:
                AdUnit adUnit = (AdUnit) this.target;

                // The music stream's level over its maximum, e.g. 3 of 15 gives "0.20".
                AudioManager audioManager = (AudioManager) getContext(adUnit).getSystemService(Context.AUDIO_SERVICE);
                // getStreamVolume returns an int. Holding it as a float makes the division below
                // fractional rather than integer, which would give only 0 or 1.
                float level = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                String volume = String.format(Locale.ENGLISH, "%.2f", level / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                boolean isMuted = adUnit.isMuted;
                SdkLog.log("TJAdUnit", "getVolumeArgs: volume=" + volume + "; isMuted=" + isMuted, Log.DEBUG);

                HashMap<String, Object> map = new HashMap<>();
                map.put("currentVolume", volume);
                map.put("isMuted", isMuted);

                return map;
        }
    }

    /**
     * Any type other than 0 and 1 falls through to the HostWebView branch.
     */
    public final Context getContext() {
        switch (this.type) {
            case 0:
                return (TJWebViewActivity) this.target;

            case 1:
                return getContext((AdUnit) this.target);

            case 2:
            default:
                return ((HostWebView) this.target).hostContext;
        }
    }

    /**
     * Prefers the unit's own context and falls back to its web view's context. It returns null
     * when both are absent, so getVolumeArgs would then fail on getSystemService.
     */
    private Context getContext(AdUnit unit) {
        Context context = unit.context;
        if (context == null) {
            View view = unit.webView;
            if (view != null) {
                return view.getContext();
            }
            return null;
        }
        return context;
    }

    public final WebView getWebView() {
        switch (this.type) {
            case 0:
                return ((TJWebViewActivity) this.target).g;

            case 1:
                return ((AdUnit) this.target).webView;

            default:
                return (HostWebView) this.target;
        }
    }

    /**
     * Wraps a HostWebView with type 2, the code every accessor's HostWebView branch expects.
     */
    public ViewWrapper(HostWebView webView) {
        this(webView, 2);
    }
}
