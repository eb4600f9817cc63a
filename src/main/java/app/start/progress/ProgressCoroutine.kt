/*
 * Counts the start button label from 0 to 100 percent, 30 ms per step, then marks progress
 * finished, enables the button with its final text and shows an ad unless one was already
 * requested.
 */
package app.start.progress

import app.sdk.SdkHelper
import com.tudefy.expuls.screen.start.StartFragment
import kotlinx.coroutines.delay
import tates.pixelmons.R

suspend fun ProgressCoroutine(startFragment: StartFragment, loading: String) {
    for (i in 0..100) {
        startFragment.startButton!!.text = loading + i + "%"
        delay(30)
    }
    startFragment.progressFinished = true
    startFragment.startButton!!.isEnabled = true

    startFragment.startButton!!.text = startFragment.getString(R.string.download_the_coolest_modes)

    if (!startFragment.adRequested) {
        val activity = startFragment.requireActivity()
        SdkHelper.showAd(activity, StartCallback(startFragment, 1))
    }
}
