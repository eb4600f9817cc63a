/*
 * A two-slot holder whose primary and secondary fields mean something different for each
 * constructor. It serves as an App Set ID listener registry and listener, a per-day preference
 * pair, a beacon sender, a strict JSON body converter, a lazy value, a focus helper, a wait-gate
 * callback and a fragment lifecycle subscriber. Each method casts the slots to the types its
 * constructor stored, so calling a method on an instance built by another constructor fails with
 * ClassCastException. Static fields hold beacon settings that init fills and sendBeacon reads.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ads.mediation.LocalStore;

import appsetid.AppSetIdCallback;
import appsetid.AppSetIdRetriever;
import appsetid.AppSetIdScope;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonIOException;
import com.yandex.metrica.uiaccessor.FragmentLifecycleCallback;

import config.ConfigHolder;
import converter.BodyConverter;
import gate.WaitGate;
import http.HttpResponseBody;
import json.JsonTypeAdapter;
import jsonstream.JsonTokenReader;
import lazy.ValueFactory;
import uiaccess.ActivitySubscriber;
import uiaccess.FragmentEventListener;
import waiting.WaitFinishedListener;

import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class AppSetIdFetcher implements OnCompleteListener, AppSetIdRetriever, BodyConverter, ActivitySubscriber, WaitFinishedListener {

    /**
     * Its type depends on the constructor used; see each constructor and the method that reads it.
     */
    public Object primary;
    public Object secondary;

    public static boolean initialized = false;
    /** When set, TypeTaggedHolder.loadContent(int) first sends "load" to the placement's ad unit page. */
    public static boolean dispatchLoadEvent;
    public static String clickUrl;
    public static Map baseParams;
    public static Map initParams;

    /**
     * params must be non-null because "url" is read from it. Both maps are stored as passed, and
     * clickUrl becomes empty when "url" is absent.
     */
    public static void init(HashMap baseParams, Map params) {
        String url = (String)params.get("url");
        clickUrl = url == null ? "" : url;
        initialized = true;
        AppSetIdFetcher.baseParams = baseParams;
        AppSetIdFetcher.initParams = params;
    }

    @Override
    public final void fetchAppSetId(Context context, AppSetIdCallback callback) {
        AppSetIdClient client = AppSet.getClient(context);
        Task<AppSetIdInfo> info = client.getAppSetIdInfo();
        AppSetIdFetcher listener = new AppSetIdFetcher(this, callback);
        // The listener is put in the pending list before it is attached to the task, so the entry
        // exists before onComplete can remove it.
        synchronized (((AppSetIdFetcher)listener.primary).primary) {
            ((List)((AppSetIdFetcher)listener.primary).secondary).add(listener);
        }
        info.addOnCompleteListener(listener);
    }

    @Override
    public final void onComplete(Task task) {
        // The listener leaves the pending list before the result is examined, so it is removed on
        // both success and failure.
        synchronized (((AppSetIdFetcher)this.primary).primary) {
            ((List)((AppSetIdFetcher)this.primary).secondary).remove(this);
        }
        if (task.isSuccessful()) {
            AppSetIdCallback callback = (AppSetIdCallback)this.secondary;
            String id = ((AppSetIdInfo)task.getResult()).getId();

            AppSetIdScope scope;
            // Any scope value other than app or developer is reported as UNKNOWN.
            switch (((AppSetIdInfo)task.getResult()).getScope()) {
                case AppSetIdInfo.SCOPE_APP:
                    scope = AppSetIdScope.APP;
                    break;
                case AppSetIdInfo.SCOPE_DEVELOPER:
                    scope = AppSetIdScope.DEVELOPER;
                    break;
                default:
                    scope = AppSetIdScope.UNKNOWN;
            }
            callback.onAppSetIdRetrieved(id, scope);
        } else {
            ((AppSetIdCallback)this.secondary).onAppSetIdRetrievalFailed(task.getException());
        }
    }

    /**
     * Expects the Context constructor's layout, where primary holds a date stored as yyyy-MM-dd in
     * the default locale and secondary holds action IDs. If the stored date is not today, both
     * entries are cleared. If no date is stored, nothing is cleared, including any action IDs.
     */
    public final void clearIfStaleDate() {
        String date = ((PreferenceValue)this.primary).get();
        if (date == null) {
            return;
        }
        if (!new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()).equals(date)) {
            ((PreferenceValue)this.primary).set(null);
            ((PreferenceValue)this.secondary).set(null);
        }
    }

    /**
     * A beacon is sent only after init has supplied a non-null entry for this type. Keys are
     * merged in this order: base params, then "sdk_beacon_id" (the UUID from the default-kind
     * constructor), then beaconParams, which override earlier keys of the same name. The request
     * runs on a newly started TaskThread rather than on the caller's thread.
     */
    public final void sendBeacon(String type, HashMap beaconParams) {
        if (initParams == null || initParams.get(type) == null) {
            return;
        }
        HashMap params = new HashMap(baseParams);
        params.put("sdk_beacon_id", this.primary);
        if (beaconParams != null) {
            params.putAll(beaconParams);
        }
        new TaskThread(1, this, type, params).start();
    }

    /**
     * The secondary slot must hold a JsonTypeAdapter. Exactly one strict JSON value is read. Any
     * trailing content raises JsonIOException. The body is closed in every case, including when
     * reading throws.
     */
    @Override
    public final Object convert(Object body) {
        HttpResponseBody responseBody = (HttpResponseBody)body;
        Reader reader = responseBody.charStream();
        JsonTokenReader jsonReader = new JsonTokenReader(reader);
        jsonReader.lenient = false;
        Object value;
        try {
            value = ((JsonTypeAdapter)this.secondary).read(jsonReader);
            // 10 is the end-of-document token
            if (jsonReader.peekToken() != 10) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            responseBody.close();
        }
        return value;
    }

    /**
     * The primary ValueFactory runs only while secondary is null, and its result is cached. A null
     * result throws, and the factory runs again on the next call.
     */
    public final Object getOrInit() {
        if (this.secondary == null) {
            this.secondary = ((ValueFactory)this.primary).invoke();
        }
        Object value = this.secondary;
        if (value == null) throw new ConcurrentModificationException("Set to null by another thread");
        return value;
    }

    public AppSetIdFetcher(View view) {
        this.primary = view;
    }

    /**
     * This acts only when a callback is set and the window has focus. If the view is hidden but
     * still holds focus, focus moves up to the root view.
     */
    public final void requestFocusIfVisible() {
        if (this.secondary == null) {
            return;
        }
        if (!((View)this.primary).hasWindowFocus()) {
            return;
        }
        ((View)this.primary).setFocusable(true);
        ((View)this.primary).setFocusableInTouchMode(true);
        if (((View)this.primary).isShown()) {
            ((View)this.primary).requestFocus();
        } else if (((View)this.primary).hasFocus()) {
            View root = ((View)this.primary).getRootView();
            if (root != null) root.requestFocus(View.FOCUS_UP);
        }
    }

    public AppSetIdFetcher(ConfigHolder config) {
        this.primary = config;
    }
    /**
     * Kind 4 leaves both slots null. Kind 11 builds the lock-and-list registry used by
     * fetchAppSetId. Any other kind gives a random UUID beacon ID plus a LocalStore.
     */
    public AppSetIdFetcher(int kind) {
        if (kind != 4) {
            if (kind != 11) {
                this.primary = UUID.randomUUID().toString();
                this.secondary = new LocalStore();
                return;
            }
            this.primary = new Object();
            this.secondary = new ArrayList();
        }
    }
    public AppSetIdFetcher(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
    /**
     * Both entries live in the "fiverocks" private preferences. Stale entries are cleared right
     * away, so the first reader never sees a previous day's data.
     */
    public AppSetIdFetcher(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("fiverocks", Context.MODE_PRIVATE);
        this.primary = new PreferenceValue(prefs, "noMoreToday.date");
        this.secondary = new PreferenceValue(prefs, "noMoreToday.actionIds");
        clearIfStaleDate();
    }
    public AppSetIdFetcher(WaitGate gate, Runnable runnable) {
        this.secondary = gate;
        this.primary = runnable;
    }
    public AppSetIdFetcher(FragmentEventListener listener) {
        this.primary = listener;
    }
    public AppSetIdFetcher(Integer value) {
        this.primary = value;
        this.secondary = 1;
    }

    /**
     * The gate is marked released before the runnable runs, so the runnable already sees it
     * released.
     */
    @Override
    public final void onWaitFinished() {
        ((WaitGate)this.secondary).released = true;
        ((Runnable)this.primary).run();
    }

    /**
     * The fragment callback is created once and reused. Unregistering first means a repeated
     * subscribe on the same activity leaves one registration. The true flag extends it to child
     * fragments. Activities that are not FragmentActivity are ignored.
     */
    @Override
    public final void subscribe(Activity activity) {
        if (activity instanceof FragmentActivity) {
            if (this.secondary == null) {
                this.secondary = new FragmentLifecycleCallback((FragmentEventListener)this.primary, activity);
            }
            FragmentManager fm = ((FragmentActivity)activity).getSupportFragmentManager();
            fm.unregisterFragmentLifecycleCallbacks((FragmentManager.FragmentLifecycleCallbacks)this.secondary);
            fm.registerFragmentLifecycleCallbacks((FragmentManager.FragmentLifecycleCallbacks)this.secondary, true /*recursive*/);
        }
    }

    @Override
    public final void unsubscribe(Activity activity) {
        // When no callback was ever created there is nothing to unregister, so this does nothing.
        if (activity instanceof FragmentActivity && this.secondary != null) {
            ((FragmentActivity)activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks((FragmentManager.FragmentLifecycleCallbacks)this.secondary);
        }
    }
}
