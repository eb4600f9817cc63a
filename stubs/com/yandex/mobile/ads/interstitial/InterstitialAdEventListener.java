// Stand-in for the Yandex Mobile Ads SDK: told when a full-screen ad closes.
package com.yandex.mobile.ads.interstitial;

/**
 * The SDK listener also has show, click and impression callbacks.
 */
public interface InterstitialAdEventListener {
    void onAdDismissed();
}
