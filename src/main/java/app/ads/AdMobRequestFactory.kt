/*
 * Builds a default AdMob request; AdsHelper hands this object to lazy as the initializer.
 */
package app.ads

import com.google.android.gms.ads.AdRequest

object AdMobRequestFactory : () -> AdRequest {
    override fun invoke(): AdRequest = AdRequest.Builder().build()
}
