/*
 * Turns Java events into DOM CustomEvents on the ad page, and does nothing while the target has no
 * web view.
 */
package ads.mediation;

import android.webkit.WebView;

import bridge.WebViewBridge;

import org.json.JSONObject;

/**
 * Sends events to the ad unit's page, e.g. dispatchEvent("load", null) runs
 * window.dispatchEvent(new CustomEvent("load", {detail: null})) in its web view.
 */
public final class JsBridge {
    public final WebViewBridge target;

    public JsBridge(WebViewBridge target) {
        this.target = target;
    }

    public final void dispatchEvent(String event, Object args) {
        WebView webView = target.getWebView();
        if (webView != null) {
            String detail = args == null ? "null" : JSONObject.wrap(args).toString();
            // quote escapes the event name into a JavaScript string literal, and the script's
            // result is ignored because the callback is null.
            webView.evaluateJavascript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(event) + ", {detail: " + detail + "}))", null);
        }
    }
}
