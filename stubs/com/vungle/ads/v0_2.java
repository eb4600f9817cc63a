// Stand-in for the Vungle SDK: listener an ad tells about its load and play, e.g. onAdLoaded(ad).
package com.vungle.ads;

public interface v0_2 {
    void onAdClicked(f0_2 ad);

    void onAdEnd(f0_2 ad);

    void onAdFailedToLoad(f0_2 ad, w2_2 error);

    void onAdFailedToPlay(f0_2 ad, w2_2 error);

    void onAdImpression(f0_2 ad);

    void onAdLeftApplication(f0_2 ad);

    void onAdLoaded(f0_2 ad);

    void onAdStart(f0_2 ad);
}
