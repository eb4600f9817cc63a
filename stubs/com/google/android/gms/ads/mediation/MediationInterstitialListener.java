// Stand-in for Google Mobile Ads: what a mediation adapter tells the app about its interstitial.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationInterstitialListener {
    void onAdClicked(Object adapter);

    void onAdClosed(Object adapter);

    void onAdFailedToLoad(Object adapter, AdError error);

    void onAdLeftApplication(Object adapter);

    void onAdLoaded(Object adapter);

    void onAdOpened(Object adapter);
}
