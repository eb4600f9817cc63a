// Stand-in for the Yandex mediation API: what a mediated interstitial adapter reports on load.
package r5;

public interface a_2 {
    void onInterstitialLoaded();

    void onInterstitialFailedToLoad(String reason);
}
