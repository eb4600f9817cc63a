// Stand-in for the Yandex Mobile Ads SDK: loads interstitials and tells the listener on the main looper.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public final class InterstitialAdLoader {
    public InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    /** A blank unit id fails with code 2, any other gives an ad. */
    public void loadAd(AdRequestConfiguration configuration) {
        String id = configuration.adUnitId;
        // Unlike the SDK, no network request is made: any non-blank id loads an ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id == null || id.trim().isEmpty()) {
                listener.onAdFailedToLoad(new AdRequestError(2, "Invalid ad unit id."));
            } else {
                listener.onAdLoaded(new InterstitialAd());
            }
        });
    }
}
