/*
 * Entry points the app calls for ads and navigation. showAd first asks AdsHelper to preload an
 * interstitial; when that reports loaded, the cached ad is taken out of the cache, shown with an
 * InterstitialCallback, and a fresh preload begins. Otherwise it falls back to a second network's
 * interstitial and reports false only when that one also fails to load.
 */
package app.sdk;

import adcallback.InterstitialCallback;
import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.IgnoredLoadCallback;
import app.ads.AdsHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.security.cert.Certificate;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import navigation.NavigationController;
import support.NavigationLookup;

/**
 * Shows the app's interstitials and finds a screen's controller. As a base class it cleans a server's
 * certificate chain, e.g. net.selladex.TrustManagerAdapter.
 */
public abstract class SdkHelper {
    /** True when the user sees no ads: showAd then reports false at once. */
    public static boolean adsDisabled;

    /** The chain as trusted for hostname, e.g. [leaf, intermediate, root]. */
    public abstract List<Certificate> cleanCertificateChain(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException;

    public static NavigationController findNavController(Fragment fragment) {
        return NavigationLookup.findNavController(fragment);
    }

    /**
     * Shows an AdMob interstitial (from the four-hour cache, else loaded now), else a Yandex one, and
     * tells callback true once it closes or false if none could show. The next AdMob ad is preloaded.
     */
    public static void showAd(Activity activity, Function1<? super Boolean, Unit> callback) {
        if (adsDisabled) {
            callback.invoke(false);
            return;
        }
        AdsHelper ads = AdsHelper.INSTANCE;
        // The preload callback runs with whether an ad is in the cache; the cached ad is read
        // before the branch so the loaded path has it in hand.
        ads.preloadInterstitial(activity, loaded -> {
            InterstitialAd ad = ads.getCachedInterstitial();
            if (loaded) {
                // Clearing the cache before showing means a later showAd cannot pick up this same
                // ad.
                ads.setCachedInterstitial(null);
                ad.fullScreenContentCallback = new InterstitialCallback(activity, callback);
                ad.show(activity);
                // The result of this preload is ignored; it only refills the cache for the next
                // showAd.
                ads.preloadInterstitial(activity, IgnoredLoadCallback.INSTANCE);
                return Unit.INSTANCE;
            }
            // Reached only when the preload reports nothing loaded.
            ads.loadYandexInterstitial(activity, yandexLoaded -> {
                com.yandex.mobile.ads.interstitial.InterstitialAd yandexAd = ads.getYandexInterstitial();
                if (!yandexLoaded) {
                    callback.invoke(false);
                    return Unit.INSTANCE;
                }
                // Emptying the slot keeps this ad from being handed out again.
                ads.setYandexInterstitial(null);
                // callback gets true from this listener; it is set before show so the event is
                // caught.
                yandexAd.setAdEventListener(() -> callback.invoke(true));
                yandexAd.show(activity);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
