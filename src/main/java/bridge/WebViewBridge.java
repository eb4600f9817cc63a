/*
 * A host gives the bridge its WebView and a map of volume arguments through the two abstract
 * getters.
 */
package bridge;

import android.webkit.WebView;

import java.util.Map;

/**
 * What a JS bridge needs from its host: the web view and the volume to report.
 */
public abstract class WebViewBridge {

    public abstract Map getVolumeArgs();

    public abstract WebView getWebView();
}
