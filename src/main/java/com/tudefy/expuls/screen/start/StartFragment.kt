/*
 * On view creation it wires startButton to continueAfterAd, passes whether the cached interstitial
 * is fresh to a StartCallback, and launches the loading coroutine in the view's lifecycle scope,
 * so the coroutine is cancelled when the view is destroyed.
 */
package com.tudefy.expuls.screen.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ads.AdsHelper
import app.start.progress.StartCallback
import app.start.progress.StartCoroutine
import kotlinx.coroutines.launch
import tates.pixelmons.R

/**
 * The first screen: its button counts "Loading 0%" to "Loading 100%", an interstitial shows, and
 * the catalog follows. An ad cached from an earlier showing is shown at once instead.
 */
class StartFragment : Fragment() {
    var startButton: Button? = null
    var progressFinished = false
    var adRequested = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_start, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        startButton = view.requireViewById(R.id.start_button)
        // A tap skips the wait and goes straight to the after-ad step.
        startButton!!.setOnClickListener { continueAfterAd(this) }
        // This runs before the coroutine is launched, so a fresh cached ad is handled ahead of the
        // loading count.
        StartCallback(this, 3)(AdsHelper.isCachedInterstitialFresh())
        viewLifecycleOwner.lifecycleScope.launch { StartCoroutine(this@StartFragment, getString(R.string.loading)) }
    }

    companion object {
        /** Goes on after the ad: to the catalog, or the update dialog when the check asks for one. */
        fun continueAfterAd(fragment: StartFragment) = StartCallback(fragment, 0).invoke(null)
    }
}
