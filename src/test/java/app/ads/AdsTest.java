/*
 * Checks how AdsHelper loads a banner and interstitials, using the main looper to run deferred
 * work. Each interstitial load reports through the record callback into results, so a test can
 * tell an immediate cached answer from one delivered after the looper runs. The cache test moves
 * the stored timestamp instead of waiting, putting the cached ad just inside and then just outside
 * its lifetime.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import tates.pixelmons.R;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    final List<Boolean> results = new ArrayList<>();
    /**
     * Each callback appends its Boolean. The number of entries shows how many loads have answered
     * so far.
     */
    final Function1<Boolean, Unit> record = loaded -> {
        results.add(loaded);
        return Unit.INSTANCE;
    };

    // The banner loads after the first layout pass, sized to the screen width, and shows its container.
    @Test
    public void bannerShowsOnLoad() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The container starts as GONE, so VISIBLE afterwards proves the load changed it.
        container.setVisibility(View.GONE);
        activity.setContentView(container);
        AdsHelper.INSTANCE.loadBanner(container, activity);
        // The load is deferred, so the main looper must run before the AdView exists as the
        // container's first child.
        ShadowLooper.idleMainLooper();
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals(activity.getString(R.string.ad_banner), banner.adUnitId);
        assertEquals(activity.getResources().getConfiguration().screenWidthDp, banner.adSize.width);
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    // A preloaded interstitial is reused for four hours, then loaded anew.
    @Test
    public void interstitialCacheAnswersWithinFourHours() {
        AdsHelper ads = AdsHelper.INSTANCE;
        ads.preloadInterstitial(RuntimeEnvironment.getApplication(), record);
        // The first preload answers only after the looper runs, so nothing is recorded yet.
        assertEquals(List.of(), results);
        ShadowLooper.idleMainLooper();
        InterstitialAd first = ads.getCachedInterstitial();
        // This moves cachedAt back so the ad is CACHE_MS minus one minute old. The next preload
        // answers true at once from the cache and keeps the same instance.
        ads.setCachedAt(ads.getCachedAt() - AdsHelper.CACHE_MS + 60_000);
        ads.preloadInterstitial(RuntimeEnvironment.getApplication(), record);
        assertEquals(List.of(true, true), results);
        assertSame(first, ads.getCachedInterstitial());
        // Two more minutes make the age CACHE_MS plus one minute. The next preload cannot use the
        // cache, so it records nothing until the looper runs.
        ads.setCachedAt(ads.getCachedAt() - 120_000);
        ads.preloadInterstitial(RuntimeEnvironment.getApplication(), record);
        assertEquals(2, results.size());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(true, true, true), results);
        // The expired cache was replaced, so a different InterstitialAd is held now.
        assertNotSame(first, ads.getCachedInterstitial());
    }

    // The Yandex interstitial loads from the app's own unit id; the AdMob one is held when its
    // success is reported.
    @Test
    public void yandexInterstitialLoads() {
        AdsHelper.INSTANCE.loadYandexInterstitial(RuntimeEnvironment.getApplication(), record);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(true), results);
        assertNotNull(AdsHelper.INSTANCE.getYandexInterstitial());
        // The field is cleared first, so a non-null value inside the callback proves the load
        // stored the ad before reporting.
        AdsHelper.INSTANCE.setAdmobInterstitial(null);
        AdsHelper.INSTANCE.loadAdMobInterstitial(RuntimeEnvironment.getApplication(),
                loaded -> record.invoke(AdsHelper.INSTANCE.getAdmobInterstitial() != null));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(true, true), results);
    }
}
