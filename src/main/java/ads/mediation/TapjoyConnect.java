/*
 * Starts the SDK's connection to its server and keeps the device, app and user state in static
 * fields. connect() checks its inputs, stores the context, app id, flags and listener, and
 * prepares the shared stores and the advertising id loader. It then queues ConnectRunnable 0 on a
 * single daemon thread. Request parameters come from buildConnectParams, server replies are
 * applied by handleConnectResult, and failures are logged and reported through
 * notifyConnectFailure.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings.Secure;
import android.text.TextUtils;
import android.util.Log;

import app.sdk.ActivityHolder;
import app.sdk.AppRuntime;
import app.sdk.Clock;
import app.sdk.TapjoyLog;
import app.sdk.UrlSeenStore;

import cache.ConnectCache;
import config.Settings;
import tracking.AppVersionTracker;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The connect manager: connect(context, "app-id", flags, listener) runs ConnectRunnable 0, then 1. */
public final class TapjoyConnect {
    public static final String sdkVersion = "1.0.0";
    public static Context context;
    public static String appId, deviceId, userId, advertisingId, appSetId;
    public static boolean limitAdTracking;
    public static int serviceVersion, packagedServiceVersion;
    public static volatile boolean isConnected, advertisingIdFetched;
    public static AdvertisingIdLoader advertisingIdLoader;
    public static ConnectListener connectListener;
    public static Hashtable connectFlags = new Hashtable();

    /**
     * A single thread runs connect work in order, and marking it daemon lets the process exit
     * while that thread waits.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "connect");
        thread.setDaemon(true);
        return thread;
    });

    /** Starts a connect; false when the context or app id is missing, e.g. an app id "". */
    public final boolean connect(Context context, String appId, Hashtable flags, ConnectListener listener) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return false;
        }
        TapjoyConnect.context = context;
        TapjoyConnect.appId = appId;
        // Each connect replaces the flag table rather than merging into it, and a null argument
        // leaves an empty table.
        connectFlags = flags != null ? flags : new Hashtable();
        connectListener = listener;
        deviceId = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
        AppRuntime.instance.init(context);
        ConnectCache.instance.preferences = context.getSharedPreferences("sdk_connect", Context.MODE_PRIVATE);
        UrlSeenStore.instance.fallbackPrefs = context.getSharedPreferences("sdk_seen_urls", Context.MODE_PRIVATE);
        // Only an activity context is remembered, and it is held weakly, so this holder does not
        // keep the activity alive.
        if (context instanceof Activity) {
            ActivityHolder.current = new WeakReference<>((Activity) context);
        }
        AppVersionTracker.getInstance().init(context);
        // The loader is built once, with the first connect's context, and reused by every later
        // connect.
        if (advertisingIdLoader == null) {
            advertisingIdLoader = new AdvertisingIdLoader(context);
        }
        // The work runs off the caller's thread, so true means only that the connect was queued,
        // not that it succeeded.
        executor.execute(new ConnectRunnable(this, 0));
        return true;
    }

    public static String getHostUrl() {
        return Settings.hostUrl;
    }

    public static Map getConnectFlags() {
        return connectFlags;
    }

    public static String getConnectFlagValue(String key) {
        // A missing key gives null, and a flag stored with a non-string value throws
        // ClassCastException here.
        return (String) connectFlags.get(key);
    }

    public static HashMap buildConnectParams() {
        HashMap params = new HashMap();
        // Null or empty values are skipped, so for example no user_id entry is sent until a user
        // id is set.
        ConnectUtils.putParam("app_id", appId, params);
        ConnectUtils.putParam("device_id", deviceId, params);
        ConnectUtils.putParam("sdk_version", sdkVersion, params);
        ConnectUtils.putParam("advertising_id", advertisingId, params);
        ConnectUtils.putParam("app_set_id", appSetId, params);
        ConnectUtils.putParam("user_id", userId, params);
        // This entry is always present and its flag is inverted, so limitAdTracking false sends
        // "true".
        ConnectUtils.putParam("ad_tracking_enabled", String.valueOf(!limitAdTracking), params);
        return params;
    }

    /**
     * Applies a result such as {"success":true,"expires":3600,"server_time":1700000000000,
     * "features":["startSession"]}; a fresh one is stored under the params hash for "expires" s, and
     * its server_currency_ids list, if any, in LocalStore for CurrencyParams.
     */
    public static boolean handleConnectResult(String body, boolean stored) {
        try {
            JSONObject result = new JSONObject(body);
            // A missing or false success flag rejects the whole result before any part of it is
            // applied.
            if (!result.optBoolean("success")) {
                return false;
            }
            if (result.has("server_time")) {
                Clock.sync(result.getLong("server_time"));
            }
            JSONArray features = result.optJSONArray("features");
            for (int i = 0; features != null && i < features.length(); i++) {
                AppRuntime.instance.features.add(features.getString(i));
            }
            if (result.has("server_currency_ids")) {
                // Constructing the store opens its static prefs from the context that connect
                // stored.
                new LocalStore(context);
                LocalStore.prefs.edit().putString("server_currency_ids", result.getJSONArray("server_currency_ids").toString()).apply();
            }
            // When stored is true nothing is written, so any cached body and expiry stay as they
            // were.
            if (!stored) {
                // expires is in seconds, so 3600 gives Clock.now() plus 3600 * 1000 = 3600000, and
                // the expiry is -1 without it. The hash joins app id, device id, SDK version,
                // advertising id and user id, so changing any of them changes the stored hash, and
                // null fields join as "null".
                long expires = result.has("expires") ? Clock.now() + result.getLong("expires") * 1000L : -1L;
                ((SharedPreferences) ConnectCache.instance.preferences).edit().putString("connectResult", body)
                        .putString("connectParamsHash", ConnectUtils.hash(appId + deviceId + sdkVersion + advertisingId + userId)).putLong("connectResultExpires", expires).apply();
            }
            return true;
        } catch (Exception e) {
            // Any parse or type error, including a body that is not JSON, is logged and reported
            // as false.
            TapjoyLog.log("TapjoyConnect", "Bad connect result: " + e, Log.WARN);
            return false;
        }
    }

    public static void notifyConnectFailure(int code, String message) {
        TapjoyLog.log("TapjoyConnect", "Connect failed: " + code + " " + message, Log.ERROR);
        // The listener is read once into a local, so the posted task uses the listener present at
        // failure time even if a later connect replaces it.
        ConnectListener listener = connectListener;
        if (listener != null) {
            ConnectUtils.post(() -> listener.onConnectFailure(code, message));
        }
    }
}
