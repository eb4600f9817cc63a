/*
 * Loads ads from two networks and keeps the loaded interstitials in singleton fields, which
 * callers read after a success callback. loadBanner attaches an AdView at once and leaves the
 * AdMob request to BannerLayoutListener, which makes it after the container's first layout. AdMob
 * interstitials have two independent slots: one kept until replaced, and one treated as stale four
 * hours after loading. Yandex loads are guarded by a flag so that only one runs at a time, and
 * both request objects are built once and reused.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd as AMInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.yandex.mobile.ads.common.AdRequest as YAdRequest
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import java.util.Date
import kotlin.jvm.internal.Ref
import tates.pixelmons.R

object AdsHelper {
    var yandexInterstitial: InterstitialAd? = null
    /**
     * Set by loadAdMobInterstitial on success; while it is non-null, further calls report success
     * at once without loading again.
     */
    var admobInterstitial: AMInterstitialAd? = null
    /**
     * True from loadAd until the listener answers; a call made during that time returns without
     * ever invoking its onResult.
     */
    var yandexLoading = false

    /**
     * Written only by preloadInterstitial and separate from admobInterstitial; cachedAt holds its
     * load time in epoch milliseconds.
     */
    var cachedInterstitial: AMInterstitialAd? = null
    var cachedAt: Long = 0

    /**
     * Four hours: 4 × 60 × 60 × 1000 = 14,400,000 ms, which fits in an Int.
     */
    const val CACHE_MS = 4 * 60 * 60 * 1000

    /**
     * Built on first access by invoking the factory object, then shared by the banner and
     * interstitial loads.
     */
    val adMobRequest: AdRequest by lazy(AdMobRequestFactory)
    val yandexRequest: YAdRequest by lazy(YandexRequestFactory)

    fun computeBannerWidthDp(layout: FrameLayout, activity: Activity): Int {
        val displayMetrics = DisplayMetrics().also {
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(it)
        }
        var width = layout.width.toFloat()
        val density = displayMetrics.density
        // A layout that has not been measured yet reports width 0, so the full screen width in
        // pixels is used instead.
        if (width == 0f) {
            width = displayMetrics.widthPixels.toFloat()
        }
        // Converts pixels to dp and truncates: 1080 px at density 2.75 gives 392.7, which is
        // returned as 392.
        return (width / density).toInt()
    }

    fun isCachedInterstitialFresh(): Boolean {
        if (cachedInterstitial == null) return false
        // Strictly less than: an ad loaded 3 h 59 min ago is fresh, and one loaded exactly 4 h ago
        // is not.
        val isFresh = Date().time - cachedAt < CACHE_MS.toLong()
        return isFresh
    }

    /**
     * The container becomes visible only when an ad loads, and a failure leaves it as it was; the
     * size is fixed from the width measured here.
     */
    fun loadBanner(layout: FrameLayout, activity: FragmentActivity) {
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            activity,
            computeBannerWidthDp(layout, activity)
        )
        val banner = AdView(activity)
        banner.adListener = object : AdListener() {
            override fun onAdLoaded() {
                layout.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) = Unit
        }
        // Shared with the listener so the load happens on the first layout pass only, not on every
        // later one.
        val firstLayoutComplete = Ref.BooleanRef()
        layout.addView(banner)
        val listener = BannerLayoutListener(
            initialLayoutComplete = firstLayoutComplete,
            banner = banner,
            adSize = adSize,
            activity = activity
        )
        layout.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun loadAdMobInterstitial(context: Context, onResult: (Boolean) -> Unit) {
        if (admobInterstitial != null) {
            onResult(true)
        } else {
            AMInterstitialAd.load(
                context,
                context.getString(R.string.ad_inter),
                adMobRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: AMInterstitialAd) {
                        // The field is assigned before onResult, so the callback can show the ad.
                        admobInterstitial = interstitialAd
                        onResult(true)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        onResult(false)
                        admobInterstitial = null
                    }
                }
            )
        }
    }

 /**
  * Has no in-flight guard, so overlapping calls each start their own load and each success
  * overwrites the slot.
  */
 fun preloadInterstitial(context: Context, onResult: (Boolean) -> Unit) {
    if (isCachedInterstitialFresh()) {
        onResult(true)
        return
    }

    AMInterstitialAd.load(
        context,
        context.getString(R.string.ad_inter),
        adMobRequest,
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: AMInterstitialAd) {
                cachedInterstitial = interstitialAd
                cachedAt = Date().time
                onResult(true)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                cachedInterstitial = null
                onResult(false)
            }
        }
    )
}

    fun loadYandexInterstitial(context: Context, onResult: (Boolean) -> Unit) {
        if (yandexLoading) return
        if (yandexInterstitial != null) {
            onResult(true)
        } else {
            val loader = InterstitialAdLoader(context).apply {
                setAdLoadListener(object : InterstitialAdLoadListener {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // The flag is cleared before onResult, so a retry started from inside the
                        // callback is not ignored; the same order holds on failure.
                        yandexLoading = false
                        yandexInterstitial = interstitialAd
                        onResult(true)
                    }

                    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                        yandexLoading = false
                        onResult(false)
                        yandexInterstitial = null
                    }
                })
            }
            // The load is asynchronous; the listener reports the result later and clears the flag.
            yandexLoading = true
            loader.loadAd(
                AdRequestConfiguration.Builder(context.getString(R.string.ad_y_inter)).build()
            )
        }
    }
}
