/*
 * A thin facade whose interstitialAd property reads and writes AdsHelper's shared interstitial
 * slot directly, so both names always see the same ad.
 */
package ads

import android.content.Context
import app.ads.AdsHelper
import com.google.android.gms.ads.interstitial.InterstitialAd

/** AdsHelper's AdMob interstitial under the name the start screen uses: one ad, one loader. */
object InterstitialManager {
    var interstitialAd: InterstitialAd?
        get() = AdsHelper.admobInterstitial
        set(value) {
            AdsHelper.admobInterstitial = value
        }

    fun isAdLoaded() = interstitialAd != null

    /**
     * Loading is delegated wholly, and onResult gets AdsHelper's outcome unchanged.
     */
    fun load(context: Context, onResult: (Boolean) -> Unit) = AdsHelper.loadAdMobInterstitial(context, onResult)
}
