// Stand-in for Google Mobile Ads: a banner view that loads on the main looper and tells its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdListener adListener;
    public AdSize adSize;
    public String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /** Answers later on the main looper: a blank unit id fails with code 1, any other loads. */
    public final void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // An unset unit id fails with code 1 here; the SDK throws IllegalStateException.
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id."));
            } else {
                adListener.onAdLoaded();
            }
        });
    }
}
