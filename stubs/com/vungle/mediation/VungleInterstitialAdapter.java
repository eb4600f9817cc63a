// Stand-in for the Vungle mediation adapter: hands Vungle interstitial and banner events on to the app's listeners.
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class VungleInterstitialAdapter {
    public MediationInterstitialListener mediationInterstitialListener;
    public MediationBannerListener mediationBannerListener;

    /** Reports the loaded banner to the banner listener, if one is set. */
    public final void createBanner() {
        if (this.mediationBannerListener != null) {
            this.mediationBannerListener.onAdLoaded(this);
        }
    }
}
