/*
 * Makes the deferred banner load once: on the first global layout it sets the shared flag, applies
 * the size and unit id that the AdView needs before loading, and then loads with the shared AdMob
 * request. Later layout passes stop at the flag check.
 */
package app.ads

import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlin.jvm.internal.Ref
import tates.pixelmons.R

class BannerLayoutListener(
    private val initialLayoutComplete: Ref.BooleanRef,
    private val banner: AdView,
    private val adSize: AdSize,
    private val activity: FragmentActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (initialLayoutComplete.element) return

        initialLayoutComplete.element = true

        banner.adSize = adSize
        banner.adUnitId = activity.getString(R.string.ad_banner)
        banner.loadAd(AdsHelper.adMobRequest)
    }
}
