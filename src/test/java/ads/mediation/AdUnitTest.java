/*
 * Checks ad unit loading, pre-render limits, view wrapper values, overlay closing and currency
 * parsing under Robolectric, running tasks directly on the test thread and resetting shared static
 * counters before use.
 */
package ads.mediation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.webkit.WebView;

import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJPlacement;

import java.lang.reflect.Proxy;
import java.util.Map;
import static java.util.Arrays.asList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdUnitTest {
    final Context context = RuntimeEnvironment.getApplication();

    // GET builds the views once, HTML loads with its origin, POST, error clears loading.
    @Test
    public void loadPaths() {
        AdUnit unit = new AdUnit();
        // run() is called directly, so the load happens synchronously and can be asserted right
        // after.
        new BackgroundTask(unit, context, new RequestUrl("p", "https://ads.test/unit?a=1"), false).run();
        // Kept to show that the second load reuses this web view instead of building another.
        WebView built = unit.webView;
        assertEquals("https://ads.test/unit?a=1", shadowOf(built).getLastLoadedUrl());

        RequestUrl inline = new RequestUrl("p", "https://ads.test/base/page");
        // With no URL and inline HTML the task loads data with the URL's origin as base: the path
        // /base/page is dropped, leaving scheme and host.
        inline.url = null;
        inline.html = "<p>hi</p>";
        new BackgroundTask(unit, context, inline, false).run();
        assertSame(built, unit.webView);
        assertEquals("https://ads.test", shadowOf(built).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("<p>hi</p>", shadowOf(built).getLastLoadDataWithBaseURL().data);

        final String[] posted = new String[1];
        // Overriding postUrl records the target instead of sending, so the POST branch can be
        // checked without a network.
        unit.webView = new WebView(context) {
            @Override
            public void postUrl(String url, byte[] body) {
                posted[0] = url;
            }
        };
        RequestUrl post = new RequestUrl("p", "https://ads.test/post");
        post.usePost = true;
        new BackgroundTask(unit, context, post, false).run();
        assertEquals("https://ads.test/post", posted[0]);

        // A request with no URL and no HTML must still end with loading cleared.
        new BackgroundTask(unit, context, new RequestUrl("p", null), false).run();
        assertFalse(unit.loading);
    }

    // A placement pre-renders its unit once under the shared limit, else reports ready.
    @Test
    public void preRender() {
        // These counters are static and shared, so they are reset first; limit 1 leaves room for
        // exactly one pre-render.
        PrerenderCounter.count = 0;
        FullScreenAdCounter.showing = 0;
        PrerenderCounter.limit = 1;
        RequestUrl request = new RequestUrl("placement", "https://ads.test/pre");
        request.cached = true;
        PlacementContent first = new PlacementContent(context, request, new PlacementAdUnit(), null);
        // The first placement takes the only slot and starts pre-rendering into its unit's web
        // view.
        new TypeTaggedHolder(new PlacementContentHolder(first), 0).loadContent(0);
        assertTrue(first.prerenderStarted);
        assertEquals("https://ads.test/pre", shadowOf(first.adUnit.webView).getLastLoadedUrl());

        final boolean[] ready = new boolean[1];
        PlacementContent second = new PlacementContent(context, request, new PlacementAdUnit(), null);
        // The proxy marks ready when onContentReady is called; its boolean return is ignored for
        // void methods.
        second.placement = new TJPlacement((PlacementListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{PlacementListener.class}, (proxy, method, args) -> ready[0] |= method.getName().equals("onContentReady")));
        new TypeTaggedHolder(new PlacementContentHolder(second), 0).loadContent(0);
        assertFalse(second.prerenderStarted);
        assertTrue(ready[0]);
        // Still 1: the second placement found the limit reached and reported ready instead.
        assertEquals(1, PrerenderCounter.count);
    }

    // Each target type gives its own context, web view and volume.
    @Test
    public void viewWrapperTypes() {
        HostWebView host = new HostWebView(context);
        ViewWrapper hostWrapper = new ViewWrapper(host);
        assertSame(context, hostWrapper.getContext());
        assertSame(host, hostWrapper.getWebView());

        AdUnit unit = new AdUnit();
        unit.webView = host;
        unit.isMuted = true;
        // Wrapped around a unit rather than a host view, it must still yield the same application
        // context.
        ViewWrapper unitWrapper = new ViewWrapper(unit, 1);
        assertSame(context, unitWrapper.getContext());
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Half of the maximum by integer division: with a maximum of 15 that is 7, and 7/15 ≈
        // 0.467 is expected as "0.47".
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
        Map volume = unitWrapper.getVolumeArgs();
        assertEquals("0.47", volume.get("currentVolume"));
        // The mute flag is reported separately, so it is true although the volume is not zero.
        assertEquals(true, volume.get("isMuted"));
    }

    // Back and close both end the overlay; the error dialog's OK ends it too.
    @Test
    public void overlayBackCloseDialog() {
        // Each case builds its own activity, because each one ends up finishing.
        TJAdUnitActivity back = Robolectric.buildActivity(TJAdUnitActivity.class).setup().get();
        back.onBackPressed();
        assertTrue(back.isFinishing());

        TJAdUnitActivity close = Robolectric.buildActivity(TJAdUnitActivity.class).setup().get();
        assertSame(close.rootLayout, close.closeButton.getParent());
        close.closeButton.performClick();
        assertTrue(close.isFinishing());

        TJAdUnitActivity dialogOwner = Robolectric.buildActivity(TJAdUnitActivity.class).setup().get();
        dialogOwner.showErrorDialog();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dialog button clicks reach their listener through a posted message, so the looper is
        // idled before checking.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(dialogOwner.isFinishing());
    }

    // Ids from a connect result's list; the last entry's type decides; a broken entry keeps earlier ids.
    @Test
    public void currencyParams() {
        // Static state: the context is set before a result is handled, and CurrencyParams reads
        // back with that same context.
        TapjoyConnect.context = context;
        // gold has no type and gems is self_managed; as the last entry, gems makes selfManaged
        // true.
        TapjoyConnect.handleConnectResult("{\"success\":true,\"server_currency_ids\":"
                + "[{\"currency_id\":\"gold\"},{\"currency_id\":\"gems\",\"currency_type\":\"self_managed\"}]}", true);
        CurrencyParams params = new CurrencyParams(context);
        assertEquals(asList("gold", "gems"), params.currencyIds);
        assertTrue(params.selfManaged);

        // The second entry is a number, not an object: gold is kept, and its missing type leaves
        // selfManaged false; gems from the earlier result is not carried over.
        TapjoyConnect.handleConnectResult("{\"success\":true,\"server_currency_ids\":[{\"currency_id\":\"gold\"},7]}", true);
        params = new CurrencyParams(context);
        assertEquals(asList("gold"), params.currencyIds);
        assertFalse(params.selfManaged);
        // The origin keeps scheme, host and port and drops the path.
        assertEquals("http://h.test:8080", new RequestUrl("t", "http://h.test:8080/a/b").origin);
    }
}
