/*
 * Builds a default Yandex request, used as the lazy initializer in AdsHelper.
 */
package app.ads

import com.yandex.mobile.ads.common.AdRequest

object YandexRequestFactory : () -> AdRequest {
    override fun invoke(): AdRequest = AdRequest.Builder().build()
}
