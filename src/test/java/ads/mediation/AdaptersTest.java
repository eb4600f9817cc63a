/*
 * Drives ad-network adapters and callback wrappers with recording listeners, then checks the exact
 * calls they made. Each test builds an adapter or holder and feeds it network-side callbacks. It
 * then compares the text in events, where every recorder proxy writes one space-terminated entry
 * per call. All proxies in a test share the same events buffer, so its order shows how calls on
 * different listeners were interleaved. A test that sets a static listener clears it again before
 * it ends.
 */
package ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.sdk.TaggedWrapper;
import banner.BannerController;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.vungle.ads.m_2;
import com.vungle.ads.VungleError;
import com.vungle.mediation.VungleInterstitialAdapter;
import com.yandex.metrica.impl.interact.CellularNetworkInfo;
import com.yandex.metrica.impl.ob.Zj;
import com.yandex.metrica.impl.ob.uj;
import com.yandex.mobile.ads.impl.fh0;
import com.yandex.mobile.ads.mediation.interstitial.MyTargetInterstitialAdapter;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import mediation.MediationNetwork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    final Context context = RuntimeEnvironment.getApplication();
    final StringBuilder events = new StringBuilder();

    /** A listener that writes each call's name, and an AdError's code, into events. */
    <T> T recorder(Class<T> type) {
        // Every method of the interface is handled the same way: it is recorded and returns null.
        // A called method with a primitive return type would therefore fail with
        // NullPointerException on unboxing. Only interfaces whose invoked methods return void or
        // an object fit this recorder.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, method, args) -> {
            events.append(method.getName());
            // args is null for methods without parameters, so an empty array stands in and the
            // loop still runs.
            for (Object arg : args == null ? new Object[0] : args) {
                if (arg instanceof AdError) {
                    // Only AdError arguments add detail. A load failure carrying code 2 is written
                    // as "onAdFailedToLoad:2", and every other argument leaves no trace.
                    events.append(':').append(((AdError) arg).code);
                }
            }
            events.append(' ');
            return null;
        });
    }

    @Test
    public void vungleListenersReportInterstitialAndBannerEvents() {
        VungleInterstitialAdapter adapter = new VungleInterstitialAdapter();
        // Both listeners are set on the same adapter, so the interstitial wrapper and the banner
        // holder below report through one shared events buffer.
        adapter.mediationInterstitialListener = recorder(MediationInterstitialListener.class);
        adapter.mediationBannerListener = recorder(MediationBannerListener.class);
        TaggedWrapper interstitial = new TaggedWrapper(adapter);
        interstitial.onAdStart(null);
        // The play failure adds nothing to events; the expected text has no entry between
        // onAdOpened and onAdClosed.
        interstitial.onAdFailedToPlay(null, new VungleError(3, "Ad is not loaded"));
        interstitial.onAdEnd(null);
        TypeTaggedHolder banner = new TypeTaggedHolder(adapter);
        banner.onAdFailedToLoad(null, new VungleError(2, "Placement id is blank"));
        banner.onAdLoaded(null);
        // A single click produces two entries, onAdClicked followed by onAdOpened, which is why
        // the expected text ends with onAdOpened.
        banner.onAdClicked(null);
        // Trace: start gives onAdOpened, the failure to play gives nothing, end gives onAdClosed.
        // The banner's error code 2 gives onAdFailedToLoad:2, then load and click follow.
        assertEquals("onAdOpened onAdClosed onAdFailedToLoad:2 onAdLoaded onAdClicked onAdOpened ", events.toString());
    }

    @Test
    public void myTargetAdapterLoadsBySlotAndInvalidates() {
        TypeTaggedHolder holder = new TypeTaggedHolder((Object) null, 21);
        MyTargetInterstitialAdapter adapter = new MyTargetInterstitialAdapter();
        // The empty slot id ends in onInterstitialFailedToLoad and leaves adapter.loaded false.
        // Only the second call, with "1357", reaches onInterstitialLoaded.
        holder.a(context, adapter, recorder(r5.a_2.class), null, Collections.singletonMap("slot_id", ""));
        holder.a(context, adapter, recorder(r5.a_2.class), null, Collections.singletonMap("slot_id", "1357"));
        assertTrue(adapter.loaded);
        // Passing the adapter alone to a clears its loaded flag.
        holder.a(adapter);
        assertFalse(adapter.loaded);
        assertEquals("onInterstitialFailedToLoad onInterstitialLoaded ", events.toString());
    }

    @Test
    public void yandexCellInfoBannerAttachNetworkLookupAndTarget() {
        Zj source = new Zj();
        // The empty string and the null arguments give no key in the output. Only the four
        // non-empty values appear below.
        source.info = new uj("LTE", "", 1, null, 42, null, -90);
        CellularNetworkInfo info = new CellularNetworkInfo();
        new TypeTaggedHolder(info, 20).a(source);
        // The pairs are compared as sets split on "&", so the test does not depend on the order in
        // which they are joined.
        assertEquals(new HashSet(Arrays.asList("network_type=LTE", "operator_id=1", "cell_id=42", "signal_strength=-90")),
                new HashSet(Arrays.asList(info.a.split("&"))));

        BannerController controller = new BannerController();
        TaggedWrapper attach = new TaggedWrapper((Object) controller, 0);
        attach.onAttachedToWindow();
        // The controller is marked destroyed before detaching. The assertion shows that detaching
        // a destroyed controller leaves attached true.
        controller.destroyed = true;
        attach.onDetachedFromWindow();
        assertTrue(controller.attached);

        fh0 networks = new fh0();
        MediationNetwork network = new MediationNetwork();
        // The list mixes a plain string with a MediationNetwork. The lookup must skip entries that
        // are not networks and return the real one by identity.
        networks.networks.addAll(Arrays.asList("other", network));
        assertSame(network, new TaggedWrapper((Object) networks, 0).a(context).network);

        c5.e_2 target = new c5.e_2();
        TypeTaggedHolder weak = new TypeTaggedHolder(target);
        // With shownCount 0, a() is false; once it is 1, both checks pass. Setting destroyed then
        // turns b() false.
        assertFalse(weak.a());
        target.shownCount = 1;
        assertTrue(weak.a() && weak.b());
        target.destroyed = true;
        assertFalse(weak.b());
    }

    @Test
    public void callbackRunnablesTellTheVungleListener() {
        m_2.listener = recorder(m_2.Listener.class);
        // The int given to CallbackRunnable picks the listener call: 2 gives onSuccess, 3 gives
        // onFailure and -1 gives onWarning.
        new CallbackRunnable(2).run();
        new CallbackRunnable(3).run();
        new CallbackRunnable(-1).run();
        // The listener is static, so it is cleared to keep the recorder from receiving calls made
        // after this test.
        m_2.listener = null;
        assertEquals("onSuccess onFailure onWarning ", events.toString());
    }
}
