// Stand-in for Google Mobile Ads: a full-screen ad loaded for a unit id, shown once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    public FullScreenContentCallback fullScreenContentCallback;
    public boolean shown;

    /** Answers later on the main looper: a blank unit id fails with code 1, any other gives an ad. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id."));
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    /** Shows, then closes on the main looper; a second show fails, as a spent ad does. */
    public final void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        boolean spent = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (spent) {
                callback.onAdFailedToShowFullScreenContent(new AdError(3, "The ad has already been shown.", "com.google.android.gms.ads"));
                return;
            }
            // Dismissed at once, with no showed or impression event, which the SDK reports before
            // dismissal.
            callback.onAdDismissedFullScreenContent();
        });
    }
}
