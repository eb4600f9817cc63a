// Stand-in for the Tapjoy SDK: an activity showing one web view g, loading the intent's data URL.
package com.tapjoy;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public final class TJWebViewActivity extends Activity {
    public WebView g;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        g = new WebView(this);
        setContentView(g);
        if (getIntent().getDataString() != null) {
            g.loadUrl(getIntent().getDataString());
        }
    }
}
