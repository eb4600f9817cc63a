// Stand-in for the Yandex Mobile Ads SDK: a loaded full-screen ad.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    public InterstitialAdEventListener listener;

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /** Shows, then closes on the main looper. */
    public void show(Activity activity) {
        // Unlike the SDK, nothing is shown and dismissal is posted at once.
        new Handler(Looper.getMainLooper()).post(listener::onAdDismissed);
    }
}
