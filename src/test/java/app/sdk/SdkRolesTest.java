/*
 * Checks several SDK roles that share process-wide state: activity tracking, URL keys, app set id
 * handling, fragment event subscription and the shared config. Several tests first connect through
 * TapjoyConnect, which prepares the instances later read through static fields such as
 * UrlSeenStore.instance. The app set id test shows that one class plays several roles, depending
 * on which constructor builds it. Assertions read static fields directly, so the order of calls
 * within each test matters.
 */
package app.sdk;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import ads.mediation.TapjoyConnect;

import appsetid.AppSetIdCallback;
import appsetid.AppSetIdScope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.sun.net.httpserver.HttpServer;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.SessionStarter;
import uiaccess.FragmentEventListener;

@RunWith(RobolectricTestRunner.class)
public class SdkRolesTest {
    final Context context = RuntimeEnvironment.getApplication();

    // Callbacks registered once, the activity connected from and the shown one tracked, one session started.
    @Test
    public void trackerRegistersOnce() {
        android.app.Activity connected = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        new TapjoyConnect().connect(connected, "app", null, null);
        // The feature is added before initialize so that starting the tracker also starts a
        // session.
        AppRuntime.shared.features.add("startSession");
        ActivityTracker.initialize(context);
        ActivityLifecycleTracker callbacks = ActivityTracker.instance.callbacks;
        // A second initialize keeps the first callbacks, and SessionStarter.count stays at 1.
        ActivityTracker.initialize(context);
        assertSame(callbacks, ActivityTracker.instance.callbacks);
        assertEquals(1, SessionStarter.count);
        // Activities are keyed as class name, "@" and identity hash. The activity used for the
        // connect is tracked even though it existed before initialize.
        assertTrue(ActivityTracker.instance.activeActivities.contains("android.app.Activity@" + System.identityHashCode(connected)));
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        assertTrue(ActivityTracker.instance.activeActivities.contains("android.app.Activity@" + System.identityHashCode(activity)));
        // The most recently set up activity becomes the current one.
        assertSame(activity, ActivityHolder.getCurrentActivity());
    }

    // After a connect a URL gets its SHA-1 key; a taken key gives it the next free suffix, the same one each time.
    @Test
    public void dedupeSuffixes() throws Exception {
        new TapjoyConnect().connect(context, "app", null, null);
        UrlSeenStore store = UrlSeenStore.instance;
        URL url = new URL("http://ads.test/a.png");
        // %040x pads the SHA-1 hex to 40 digits, because BigInteger drops leading zeros.
        String key = String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(url.toString().getBytes())));
        assertEquals(key, store.dedupeUrl(url));
        // Storing a different URL under the plain key makes that key taken, so the next call must
        // pick the "_1" suffix.
        store.fallbackPrefs.edit().putString(key, "http://other").commit();
        assertEquals(key + "_1", store.dedupeUrl(url));
        // A repeated call returns "_1" again instead of moving on to "_2".
        assertEquals(key + "_1", store.dedupeUrl(url));
    }

    // Scopes map, a stale date clears both prefs, beacons carry merged params.
    @Test
    public void appSetIdRoles() throws Exception {
        Object[] got = new Object[2];
        AppSetIdCallback callback = new AppSetIdCallback() {
            public void onAppSetIdRetrieved(String id, AppSetIdScope scope) {
                got[0] = id;
                got[1] = scope;
            }

            public void onAppSetIdRetrievalFailed(Exception error) {
            }
        };
        AppSetIdFetcher owner = new AppSetIdFetcher(11);
        owner.fetchAppSetId(context, callback);
        assertEquals(AppSetIdScope.APP, got[1]);
        // After this fetch, secondary holds an empty list.
        assertTrue(((java.util.List) owner.secondary).isEmpty());
        new AppSetIdFetcher(owner, callback).onComplete(new Task<>(new AppSetIdInfo("id-1", AppSetIdInfo.SCOPE_DEVELOPER), null));
        assertArrayEquals(new Object[]{"id-1", AppSetIdScope.DEVELOPER}, got);
        // Scope 9 is not a known value, so it maps to UNKNOWN.
        new AppSetIdFetcher(owner, callback).onComplete(new Task<>(new AppSetIdInfo("id-2", 9), null));
        assertEquals(AppSetIdScope.UNKNOWN, got[1]);

        SharedPreferences prefs = context.getSharedPreferences("fiverocks", 0);
        prefs.edit().putString("noMoreToday.date", "2000-01-01").putString("noMoreToday.actionIds", "a").commit();
        // Building the fetcher from a context clears both entries when the stored date is stale.
        new AppSetIdFetcher(context);
        assertFalse(prefs.contains("noMoreToday.date") || prefs.contains("noMoreToday.actionIds"));

        // The queue holds one item because one beacon request is expected.
        ArrayBlockingQueue<String> queries = new ArrayBlockingQueue<>(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/click", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            // A length of -1 makes the server send the 204 with no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        HashMap base = new HashMap(Map.of("app", "base", "os", "android"));
        AppSetIdFetcher.init(base, Map.of("click", "http://127.0.0.1:" + server.getAddress().getPort() + "/click"));
        AppSetIdFetcher beacon = new AppSetIdFetcher(0);
        beacon.sendBeacon("click", new HashMap(Map.of("app", "call")));
        String query = queries.poll(10, TimeUnit.SECONDS);
        server.stop(0);
        // The call's "app" value overrides the base value, the base "os" is kept, and the beacon's
        // primary id is added.
        assertTrue(query, query.contains("app=call") && query.contains("os=android") && query.contains("sdk_beacon_id=" + beacon.primary));
        // The merge leaves the base map untouched; the beacon id goes only into the copy that is
        // sent.
        assertFalse(base.containsKey("sdk_beacon_id"));
    }

    // Fragment events reach the listener only between subscribe and unsubscribe.
    @Test
    public void fragmentSubscription() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        java.util.ArrayList<String> events = new java.util.ArrayList<>();
        AppSetIdFetcher subscriber = new AppSetIdFetcher((FragmentEventListener) (shown, fragment, event) -> events.add(event));
        subscriber.subscribe(activity);
        // The duplicate subscribe must not deliver events twice: the first fragment yields a
        // single "resumed".
        subscriber.subscribe(activity);
        activity.getSupportFragmentManager().add(0, new Fragment());
        subscriber.unsubscribe(activity);
        // After unsubscribe, this second fragment's events reach no listener.
        activity.getSupportFragmentManager().add(0, new Fragment());
        assertEquals(java.util.Arrays.asList("resumed"), events);
    }

    // The shared config keeps each group it built, the retry values last.
    @Test
    public void sharedConfigHoldsRetryValues() {
        java.util.List<ConfigValue> groups = ads.mediation.SdkHolder.shared.config.groups;
        assertEquals(6, groups.size());
        // The retry timeout is kept in the last of the six groups as -1.
        assertEquals(-1, groups.get(5).values.get("placement_request_content_retry_timeout"));
    }
}
