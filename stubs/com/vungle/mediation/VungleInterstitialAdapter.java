// Stand-in for the Vungle mediation adapter: loads and shows a Vungle interstitial or banner for the app's listeners.
package com.vungle.mediation;

import android.content.Context;
import android.widget.FrameLayout;

import ads.mediation.TypeTaggedHolder;
import app.sdk.TaggedWrapper;

import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.vungle.ads.f0_2;

public final class VungleInterstitialAdapter {
    public MediationInterstitialListener mediationInterstitialListener;
    public MediationBannerListener mediationBannerListener;
    public f0_2 interstitialAd;
    public f0_2 bannerAd;
    public FrameLayout bannerLayout;

    /** Loads an interstitial; its events reach the listener through TaggedWrapper type 24. */
    public final void requestInterstitialAd(Context context, MediationInterstitialListener listener, String placementId) {
        this.mediationInterstitialListener = listener;
        this.interstitialAd = new f0_2(context, placementId, new TaggedWrapper(this));
        this.interstitialAd.load();
    }

    public final void showInterstitial() {
        this.interstitialAd.play();
    }

    /** Loads a banner; its events reach the listener through TypeTaggedHolder type 25. */
    public final void requestBannerAd(Context context, MediationBannerListener listener, String placementId) {
        this.mediationBannerListener = listener;
        this.bannerAd = new f0_2(context, placementId, new TypeTaggedHolder(this));
        this.bannerAd.load();
    }

    /** Puts the loaded banner in its own layout and reports it loaded. */
    public final void createBanner() {
        this.bannerLayout = new FrameLayout(this.bannerAd.context);
        if (this.mediationBannerListener != null) {
            this.mediationBannerListener.onAdLoaded(this);
        }
    }
}
