/*
 * Runs one of two connect steps chosen by mode. Mode 0 loads the advertising id once per process,
 * copies it and the tracking opt-out into runtime state, then asks the Play services AppSet client
 * for the app set id; if that request throws, it sets an empty app set id and queues a mode-1 run
 * itself. Any other mode performs the connect call: it may first apply a cached connect result,
 * adds max_level when the tracked version or level changed, requests the connect endpoint, and
 * reports through CallbackRunnable, EventBus.connected and EventBus.connectResult.
 */
package ads.mediation;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import app.sdk.AdIdHolder;
import app.sdk.AppRuntime;
import app.sdk.Clock;
import app.sdk.ComponentRegistry;
import app.sdk.DeviceState;
import app.sdk.EventBus;
import app.sdk.IdentityState;
import app.sdk.PreferenceValue;
import app.sdk.TapjoyLog;

import com.google.android.gms.appset.AppSet;

import cache.ConnectCache;
import callbacks.TaskSuccessListener;
import tracking.AppVersionTracker;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ConnectRunnable implements Runnable {

    /**
     * 0 loads the advertising and app set ids; any other value runs the connect call.
     */
    public final int mode;
    /**
     * Used to build the app set id callback and, when that request throws, to reach the executor
     * that runs the connect step.
     */
    public final TapjoyConnect manager;

    public ConnectRunnable(TapjoyConnect manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Fetch the advertising id once, then request the app set id
                if (!TapjoyConnect.advertisingIdFetched) {
                    try {
                        // The argument is true unless the TJC_OPTION_ALLOW_LEGACY_ID_FALLBACK flag
                        // equals exactly "true"; for example "true" gives load(false), while a
                        // missing flag or "TRUE" gives load(true).
                        TapjoyConnect.advertisingIdLoader.load(!(TapjoyConnect.getConnectFlagValue("TJC_OPTION_ALLOW_LEGACY_ID_FALLBACK") != null
                                && TapjoyConnect.getConnectFlagValue("TJC_OPTION_ALLOW_LEGACY_ID_FALLBACK").equals("true")));
                        // Service versions are copied only when the service is both available and
                        // configured; otherwise the earlier values stay.
                        if (TapjoyConnect.advertisingIdLoader.isServiceAvailable() && TapjoyConnect.advertisingIdLoader.isServiceConfigured()) {
                            AdvertisingIdLoader serviceLoader = TapjoyConnect.advertisingIdLoader;
                            TapjoyConnect.serviceVersion = serviceLoader.serviceVersion;
                            TapjoyConnect.packagedServiceVersion = serviceLoader.packagedVersion;
                        }
                        AdvertisingIdLoader loader = TapjoyConnect.advertisingIdLoader;

                        // Save advertising ID and opt-out status
                        if (loader.isAdIdAvailable) {
                            TapjoyConnect.limitAdTracking = loader.limitAdTracking;
                            TapjoyConnect.advertisingId = loader.advertisingId;
                            AppRuntime runtime = AppRuntime.instance;
                            String advertisingId = TapjoyConnect.advertisingId;
                            // The stored flag is the inverse of the limit flag: limitAdTracking
                            // true means tracking disabled.
                            boolean adTrackingEnabled = !TapjoyConnect.limitAdTracking;
                            ComponentRegistry components = runtime.components;
                            IdentityState identity = components.identity;
                            // The old id is read before the store is overwritten, so the change
                            // check below compares against the previous value.
                            String previousId = identity.advertisingIdStore.get();
                            DeviceState deviceState = components.deviceState;
                            deviceState.advertisingId = advertisingId;
                            deviceState.adTrackingEnabled = adTrackingEnabled;
                            identity.advertisingIdStore.set(advertisingId);
                            PreferenceValue trackingPreference = identity.adTrackingPreference;
                            trackingPreference.prefs.edit().putBoolean(trackingPreference.key, adTrackingEnabled).apply();
                            AdIdHolder.advertisingId = advertisingId;
                            AdIdHolder.adTrackingEnabled = adTrackingEnabled;
                            // The latch is counted down only after the AdIdHolder fields are set,
                            // so threads waiting on it see the new values; when no ad id is
                            // available it is not counted down here.
                            AdIdHolder.readyLatch.countDown();
                            // A changed advertising id has to be registered again
                            if (!TextUtils.isEmpty(previousId) && !advertisingId.equals(previousId)) {
                                SharedPreferences.Editor editor = identity.preferences.edit();
                                editor.putBoolean("gcm.onServer", false);
                                editor.apply();
                            }
                        }

                        // Set only when nothing threw, so after a failure a later mode-0 run tries
                        // the load again.
                        TapjoyConnect.advertisingIdFetched = true;
                    } catch (Exception e) {
                        // The error is only logged, and the app set id request below still runs.
                        TapjoyLog.log("TapjoyConnect", "Error fetching advertising id: " + e.toString(), Log.INFO);
                        e.printStackTrace();
                    }
                }

                // Call to get App Set Id
                Context context = TapjoyConnect.context;
                androidx.core.app.AppSetIdConsumer appSetIdCallback = new androidx.core.app.AppSetIdConsumer(manager, 27);
                try {
                    // Only exceptions thrown while creating the client or starting the request
                    // reach the catch below; the id itself arrives later through the success
                    // listener.
                    AppSet.getClient(context.getApplicationContext()).getAppSetIdInfo()
                            .addOnSuccessListener(new TaskSuccessListener(appSetIdCallback, 26));
                } catch (Exception e) {
                    TapjoyLog.log("TJAppSetId",
                            String.format(Locale.ENGLISH, "AppSetId class not found: %s", e.getMessage()), Log.DEBUG);
                    TapjoyConnect connect = (TapjoyConnect) appSetIdCallback.manager;
                    // With no app set id available, an empty value is stored and the connect step
                    // is queued anyway, so connecting does not depend on the AppSet client.
                    TapjoyConnect.appSetId = "";
                    ConnectRunnable connectCall = new ConnectRunnable(connect, 1);
                    connect.executor.execute(connectCall);
                }
                return;
            }
            default: {
                // Start the connect call
                TapjoyLog.log("TapjoyConnect", "starting connect call...", Log.DEBUG);
                String hostUrl = TapjoyConnect.getHostUrl() != "https://ws.tapjoyads.com/" ? TapjoyConnect.getHostUrl() : "https://connect.tapjoy.com/";

                // Determine whether to attempt to use an SDK-stored connect result if possible
                boolean useStoredConnectResult;
                // The cached result is consulted only while not yet connected in this process.
                if (!TapjoyConnect.isConnected) {
                    ConnectCache cache = ConnectCache.instance;
                    // The cache key joins app id, device id, SDK version, advertising id and user
                    // id, so a change in any of them makes the stored result unusable.
                    String paramsHash = TapjoyConnect.appId + TapjoyConnect.deviceId + TapjoyConnect.sdkVersion + TapjoyConnect.advertisingId + TapjoyConnect.userId;
                    try {
                        // If hashing throws, the empty catch leaves the raw joined string as the
                        // key.
                        paramsHash = ConnectUtils.hash(paramsHash);
                    } catch (Exception e) {}
                    long now = Clock.now();
                    String storedResult = ((SharedPreferences) cache.preferences).getString("connectResult", null);
                    if (!TextUtils.isEmpty(storedResult) && !TextUtils.isEmpty(paramsHash)
                            && paramsHash.equals(((SharedPreferences) cache.preferences).getString("connectParamsHash", null))) {
                        // A missing expiry reads as -1, which means the stored result never
                        // expires.
                        long expires = ((SharedPreferences) cache.preferences).getLong("connectResultExpires", -1L);
                        // For example, with expires 1000 and now 2000 the stored result is
                        // discarded; with expires 3000 it is kept.
                        if (expires >= 0L && expires < now) {
                            storedResult = null;
                        }
                    } else {
                        storedResult = null;
                    }
                    // If the stored result cannot be handled, the flow continues as if none
                    // existed, and the network outcome then reports success or failure normally.
                    if (storedResult != null && TapjoyConnect.handleConnectResult(storedResult, true)) {
                        TapjoyLog.log("TapjoyConnect", "Connect using stored connect result", Log.INFO);
                        TapjoyConnect.isConnected = true;
                        ConnectUtils.post(new CallbackRunnable(0));
                        EventBus.connected.notifyObservers();
                        // The network request below still runs, but with this flag set its success
                        // and failure callbacks are suppressed so the listener is not notified
                        // twice; connectResult is still published.
                        useStoredConnectResult = true;
                    } else {
                        useStoredConnectResult = false;
                    }
                } else {
                    useStoredConnectResult = false;
                }

                HashMap connectParams = TapjoyConnect.buildConnectParams();
                AppVersionTracker tracker = AppVersionTracker.getInstance();
                HashMap<String, String> versionParams = new HashMap<>();
                int maxLevel = tracker.maxLevel;
                boolean versionChanged;
                // Version tracking only applies when maxLevel is above zero.
                if (maxLevel > 0) {
                    String previousVersion = (String) tracker.appVersion;
                    // The previous cached level is captured before being replaced, so a level
                    // change can be detected afterwards.
                    int previousMaxLevel = tracker.cachedMaxLevel;
                    tracker.cachedMaxLevel = maxLevel;
                    Context trackerContext = (Context) tracker.context;
                    if (trackerContext != null) {
                        try {
                            // If the package is not found, appVersion keeps its old value and the
                            // error is only logged.
                            tracker.appVersion = trackerContext.getPackageManager().getPackageInfo(((Context) tracker.context).getPackageName(), 0).versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                            Log.e("", e.getMessage());
                        }
                    }
                    // Persist max level and app version when either changed
                    if (previousVersion != null && !((String) tracker.appVersion).equals(previousVersion) || previousMaxLevel != tracker.maxLevel) {
                        Context savedContext = (Context) tracker.context;
                        if (savedContext != null && tracker.cachedMaxLevel > 0) {
                            new ConnectionHelper(savedContext);
                            ConnectionHelper.savePreference(tracker.cachedMaxLevel, "pref_max_level_cache");
                        }
                        if (tracker.context != null) {
                            String currentVersion = (String) tracker.appVersion;
                            // An empty or null version name is not persisted.
                            if (currentVersion != null && !currentVersion.isEmpty()) {
                                new ConnectionHelper((Context) tracker.context);
                                ConnectionHelper.savePreference((String) tracker.appVersion, "pref_app_version");
                            }
                        }
                        versionChanged = true;
                    } else {
                        versionChanged = false;
                    }
                } else {
                    versionChanged = false;
                }
                // max_level is sent only when something changed; otherwise versionParams stays
                // empty and the merge adds nothing.
                if (versionChanged) {
                    ConnectUtils.putParam("max_level", "" + tracker.maxLevel, versionParams);
                }
                connectParams.putAll(versionParams);

                String connectUrl = hostUrl + "api/connect/v3.json?";
                HttpResponse response = ConnectionHelper.requestUrl(connectUrl, connectParams);
                int statusCode = response.statusCode;
                // Only status 200 is parsed; any other status is treated as a failed connect.
                if (statusCode == 200) {
                    if (TapjoyConnect.handleConnectResult(response.body, false)) {
                        TapjoyLog.log("TapjoyConnect", "Successfully connected to Tapjoy", Log.INFO);
                        TapjoyConnect.isConnected = true;
                        // Every connect flag is logged at debug level once connected.
                        for (Object item : TapjoyConnect.getConnectFlags().entrySet()) {
                            Map.Entry entry = (Map.Entry) item;
                            TapjoyLog.log("TapjoyConnect", (String) entry.getKey() + ": " + (String) entry.getValue(), Log.DEBUG);
                        }
                        // Listeners were already told of success when a stored result was used, so
                        // they are notified only when no stored result was applied.
                        if (!useStoredConnectResult) {
                            ConnectUtils.post(new CallbackRunnable(1));
                            EventBus.connected.notifyObservers();
                        }
                        EventBus.connectResult.notifyObservers(Boolean.TRUE);
                    } else {
                        if (!useStoredConnectResult) {
                            // A 200 response whose body cannot be handled is reported with status
                            // 200 and a formatting message.
                            TapjoyConnect.notifyConnectFailure(response.statusCode, "Invalid response formatting");
                        }
                        EventBus.connectResult.notifyObservers(Boolean.FALSE);
                    }
                } else {
                    if (!useStoredConnectResult) {
                        TapjoyConnect.notifyConnectFailure(statusCode, "Invalid response");
                    }
                    // connectResult receives FALSE on every failure, even when a stored result
                    // already produced a connect.
                    EventBus.connectResult.notifyObservers(Boolean.FALSE);
                }
                return;
            }
        }
    }
}
