/*
 * Stores the construction context in a final field so callers can read it back exactly as it was
 * given.
 */
package ads.mediation;

import android.content.Context;
import android.webkit.WebView;

/**
 * A web view that remembers the context it was built with, e.g. an activity, as hostContext.
 */
public final class HostWebView extends WebView {
    public final Context hostContext;

    public HostWebView(Context context) {
        super(context);
        this.hostContext = context;
    }
}
