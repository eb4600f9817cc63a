/*
 * Drives the start screen once its checks finish: one callback class, picked by an integer type,
 * either routes on the update state or chains interstitial ad steps. A request step creates a type
 * 2 callback. That callback either shows the loaded interstitial or, with none loaded, falls back
 * to SdkHelper with a type 1 callback, which continues the fragment.
 */
package app.start.progress

import adcallback.InterstitialCallback
import ads.InterstitialManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.IgnoredLoadCallback
import app.sdk.SdkHelper
import com.tudefy.expuls.screen.start.StartFragment
import state.CheckStateStore
import tates.pixelmons.R

/**
 * Type 0 checks update state, 1 continues after an ad, 2 continues or retries with type 1, and any
 * other type requests an ad.
 */
class StartCallback(private val startFragment: StartFragment, private val type: Int) : (Any?) -> Unit {
    operator fun invoke(success: Boolean) {
        when (type) {
            1 -> StartFragment.continueAfterAd(startFragment)
            // Type 2 continues only on success; otherwise SdkHelper shows an ad, and type 1
            // continues regardless of that outcome.
            2 -> if (success) StartFragment.continueAfterAd(startFragment) else {
                val activity = startFragment.requireActivity()
                SdkHelper.showAd(activity, StartCallback(startFragment, 1))
            }
            else -> if (!startFragment.progressFinished && success) {
                // The flag is set before the adsDisabled check, so it is true even when no ad is
                // shown.
                startFragment.adRequested = true
                val activity = startFragment.requireActivity()
                val callback = StartCallback(startFragment, 2)
                if (!SdkHelper.adsDisabled) {
                    if (!InterstitialManager.isAdLoaded()) {
                        // With no loaded ad, reporting false makes the type 2 callback fall back
                        // to SdkHelper before a new load starts.
                        callback.invoke(false)
                        InterstitialManager.load(activity, IgnoredLoadCallback.INSTANCE)
                    } else {
                        // The content callback is attached before show so the ad's events reach
                        // the type 2 callback.
                        InterstitialManager.interstitialAd!!.fullScreenContentCallback = InterstitialCallback(activity, callback)
                        InterstitialManager.interstitialAd!!.show(activity)
                    }
                }
            }
        }
    }

    override fun invoke(result: Any?) {
        // Every type except 0 casts the result to Boolean, so a non-Boolean result throws
        // ClassCastException.
        when (type) {
            0 -> if (CheckStateStore.checkState.value != null && CheckStateStore.checkState.value!!.status) SdkHelper.findNavController(startFragment).navigate(R.id.action_fragmentStart_to_fragmentCatalog, null)
            else if (!CheckStateStore.checkState.value?.url.isNullOrEmpty()) {
                // The url was checked as non-empty just above, so the empty-string fallback is not
                // reached here.
                val link = CheckStateStore.checkState.value!!.url ?: ""
                AlertDialog.Builder(startFragment.requireContext()).setTitle(startFragment.getString(R.string.update_app)).setPositiveButton(startFragment.getString(R.string.ok_load), UpdateListener(startFragment, link)).create()
                    .show()
            } else SdkHelper.findNavController(startFragment).navigate(R.id.action_fragmentStart_to_fragmentCatalog, null)
            else -> invoke(result as Boolean)
        }
    }
}
