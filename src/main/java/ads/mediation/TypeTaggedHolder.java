/*
 * Bundles many unrelated callback and helper roles into one class: an int type tag chooses the
 * role an instance plays, and a single value field holds the object that role works on. Each
 * constructor sets the tag and, in most cases, fills value with the matching object, such as an
 * int[2] buffer, a weak reference, a handler, a reflective constructor or an ad adapter. The
 * interface methods later cast value back to that object, so calling a method meant for another
 * tag fails with ClassCastException. Only perform and construct switch on the tag; the other
 * methods rely on the caller having built the right kind. Static helpers size and write base-128
 * varints, and getInstance lazily creates one shared instance.
 */
package ads.mediation;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.g1_2;
import androidx.core.provider.FontsContractCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentMenuProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.PageAwareAccessibilityProvider;
import androidx.viewpager2.widget.ViewPager2;

import accessibility.ViewCommand;

import app.sdk.AppSetIdFetcher;
import app.sdk.ByteSink;
import app.sdk.RunnablePoster;
import app.sdk.SdkLog;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.vungle.ads.VungleError;
import com.vungle.mediation.VungleInterstitialAdapter;
import com.yandex.metrica.impl.interact.CellularNetworkInfo;
import com.yandex.metrica.impl.ob.Zj;
import com.yandex.metrica.impl.ob.ak;
import com.yandex.metrica.impl.ob.uj;
import com.yandex.mobile.ads.impl.eh0;
import com.yandex.mobile.ads.impl.s7_2;
import com.yandex.mobile.ads.impl.yp1;
import com.yandex.mobile.ads.mediation.interstitial.MyTargetInterstitialAdapter;

import f2.SuccessForwarder;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import menu.MenuModel;
import menu.MenuModelCallback;

import org.json.JSONObject;

import processor.ChildVisitor;
import processor.StateProcessor;

import typeface.FontStyleReader;

/**
 * One class implements every listener and provider interface, so a single object can be handed to
 * whichever API its tag was built for.
 */
public class TypeTaggedHolder implements g1_2, MenuModelCallback, FontStyleReader, ViewCommand, ObjectConstructor, StateProcessor,
        s7_2, eh0, ContentLoader, RunnablePoster, com.vungle.ads.BannerAdListener, d9.m_2, ak {
    /**
     * Volatile so that the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    public static volatile TypeTaggedHolder instance;

    /** Selects which of the behaviours of this class an instance provides. */
    public int type;

    /**
     * The object the current role works on; its class depends on type, and each method casts it
     * without checking.
     */
    public Object value;

    /**
     * Tag 27, holding the outer object; checkNotNullParameter throws at once if it is null.
     */
    public TypeTaggedHolder(b9.f_2 outer) {
        this.type = 27;
        Intrinsics.checkNotNullParameter(outer, "this$0");
        this.value = outer;
    }

    /**
     * Double-checked lazy creation: the outer null test skips the lock once the instance exists,
     * and the inner test stops two racing threads from both constructing it.
     */
    public static TypeTaggedHolder getInstance() {
        try {
            if (instance == null) {
                synchronized (TypeTaggedHolder.class) {
                    if (instance == null) {
                        // Tag 0 reaches the final branch of the int constructor, so the shared
                        // instance holds a WeakHashMap.
                        instance = new TypeTaggedHolder(0);
                    }
                }
            }
            return instance;
        } catch (Throwable thrown) {
            // The int constructor declares checked reflection exceptions, so any throwable is
            // rethrown unchanged without adding a throws clause here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Counts the bytes a base-128 varint needs by testing whether any bit above each 7-bit group
     * is set; for example 300 has bits above 7 but none above 14, so it needs 2. A negative int
     * has its top bit set and needs 5.
     */
    public static int varint32Size(int value) {
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if (((-2097152) & value) == 0) {
            return 3;
        }
        return ((-268435456) & value) == 0 ? 4 : 5;
    }

    /**
     * The same test as varint32Size carried to 64 bits, in 7-bit steps; any negative long has bit
     * 63 set and therefore needs the full 10 bytes.
     */
    public static int varint64Size(long value) {
        if ((value & (-128)) == 0) {
            return 1;
        }
        if ((value & (-16384)) == 0) {
            return 2;
        }
        if (((-2097152) & value) == 0) {
            return 3;
        }
        if (((-268435456) & value) == 0) {
            return 4;
        }
        if (((-34359738368L) & value) == 0) {
            return 5;
        }
        if (((-4398046511104L) & value) == 0) {
            return 6;
        }
        if (((-562949953421312L) & value) == 0) {
            return 7;
        }
        if (((-72057594037927936L) & value) == 0) {
            return 8;
        }
        return ((Long.MIN_VALUE & value) == 0) ? 9 : 10;
    }

    /**
     * Writes the low 7 bits with the high bit set as a continuation flag while more bits remain,
     * then the last group without it. For 300 this writes 172 (44 plus 128) and then 2.
     */
    public final void writeVarint32(int value) {
        while ((value & (-128)) != 0) {
            ((ByteSink) this.value).writeByte((value & 127) | 128);
            // The unsigned shift ends the loop for negative values as well: it stops after 5
            // bytes, whereas a signed shift would keep the sign bits and loop forever.
            value >>>= 7;
        }
        ((ByteSink) this.value).writeByte(value);
    }

    /**
     * The 64-bit form of writeVarint32; the int cast keeps only the low bits, which the 127 mask
     * then trims to one group.
     */
    public final void writeVarint64(long value) {
        while (((-128) & value) != 0) {
            ((ByteSink) this.value).writeByte((((int) value) & 127) | 128);
            value >>>= 7;
        }
        ((ByteSink) this.value).writeByte((int) value);
    }

    /**
     * Reports a view's on-screen position and size, or all zeros for a null view. It expects value
     * to be the int[2] made by tag 17.
     */
    @Override
    public final JSONObject getState(View view) {
        if (view == null) {
            return o4.b_2.a(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // The same two-element array is reused on every call, so it is overwritten each time and
        // must be read before the next call.
        view.getLocationOnScreen((int[]) this.value);
        int[] location = (int[]) this.value;
        return o4.b_2.a(location[0], location[1], width, height);
    }

    @Override
    public final boolean b() {
        // The target is held weakly, so once it has been collected both this check and a() return
        // false.
        c5.e_2 target = (c5.e_2) ((WeakReference) this.value).get();
        return target != null && !yp1.d(target);
    }

    @Override
    public final boolean a() {
        c5.e_2 target = (c5.e_2) ((WeakReference) this.value).get();
        return target != null && yp1.b(target) >= 1;
    }

    /**
     * Joins the non-empty cell fields into a key=value string separated by ampersands and stores
     * it on the cellular info held in value; nothing changes when no info is present.
     */
    @Override
    public final void a(Zj zj) {
        uj info = zj.b();
        if (info != null) {
            String networkType = info.m();
            String operatorName = info.n();
            Integer operatorId = info.l();
            Integer countryCode = info.k();
            Integer cellId = info.b();
            Integer lac = info.e();
            Integer signalStrength = info.p();
            // The map is a HashMap, so the key order in the result is not fixed; a result could
            // read network_type=LTE&operator_id=25 or list those keys the other way round.
            HashMap map = new HashMap();
            map.put("network_type", networkType);
            map.put("operator_name", operatorName);
            map.put("country_code", countryCode != null ? String.valueOf(countryCode) : null);
            map.put("operator_id", operatorId != null ? String.valueOf(operatorId) : null);
            map.put("cell_id", cellId != null ? String.valueOf(cellId) : null);
            map.put("lac", lac != null ? String.valueOf(lac) : null);
            map.put("signal_strength", signalStrength != null ? String.valueOf(signalStrength) : null);
            StringBuilder builder = new StringBuilder();
            String separator = "";
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String entryValue = (String) entry.getValue();
                // Null and empty values are skipped, and the separator only becomes an ampersand
                // after the first pair has been written, so the string never starts with one.
                if (!TextUtils.isEmpty(entryValue)) {
                    builder.append(separator);
                    builder.append(entry.getKey());
                    builder.append("=");
                    builder.append(entryValue);
                    separator = "&";
                }
            }
            ((CellularNetworkInfo) this.value).a = builder.toString();
        }
    }

    /**
     * Hands each child of a ViewGroup to the child processor, passing this object so the processor
     * can recurse through it; views that are not groups produce no calls.
     */
    @Override
    public final void iterateChildren(View view, JSONObject json, ChildVisitor processor, boolean byZOrder, boolean propagatedFlag) {
        if (view instanceof ViewGroup) {
            p4.a_2 childProcessor = (p4.a_2) processor;
            ViewGroup viewGroup = (ViewGroup) view;
            // Without z ordering, children are visited in plain index order.
            if (!byZOrder) {
                for (int index = 0; index < viewGroup.getChildCount(); index++) {
                    View childAt = viewGroup.getChildAt(index);
                    childProcessor.a(childAt, this, json, propagatedFlag);
                }
                return;
            }
            // Group the children by elevation and visit them from the lowest to the highest.
            HashMap map = new HashMap();
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                View child = viewGroup.getChildAt(index);
                ArrayList sameZ = (ArrayList) map.get(Float.valueOf(child.getZ()));
                if (sameZ == null) {
                    sameZ = new ArrayList();
                    map.put(Float.valueOf(child.getZ()), sameZ);
                }
                sameZ.add(child);
            }
            // Float keys sort ascending, and children that share a z stay in index order. For
            // example A at z 2, B at z 0 and C at z 2 are visited as B, A, C.
            ArrayList zValues = new ArrayList(map.keySet());
            Collections.sort(zValues);
            Iterator it = zValues.iterator();
            while (it.hasNext()) {
                ArrayList children = (ArrayList) map.get(it.next());
                Iterator childIterator = children.iterator();
                while (childIterator.hasNext()) {
                    View childView = (View) childIterator.next();
                    childProcessor.a(childView, this, json, propagatedFlag);
                }
            }
        }
    }

    /**
     * Keeps the interstitial adapter in value before starting the load with the given listener and
     * both parameter maps.
     */
    @Override
    public final void a(Context context, q5.e_2 adapter, Object listener, Map localParams, Map serverParams) {
        MyTargetInterstitialAdapter interstitialAdapter = (MyTargetInterstitialAdapter) adapter;
        r5.a_2 adListener = (r5.a_2) listener;
        this.value = interstitialAdapter;
        interstitialAdapter.loadInterstitial(context, adListener, localParams, serverParams);
    }

    @Override
    public final void a(q5.e_2 adapter) {
        ((MyTargetInterstitialAdapter) adapter).onInvalidate();
    }

    @Override
    public void b(int arg) {
    }

    @Override
    public void j(int arg) {
    }

    @Override
    public final void onAdEnd(com.vungle.ads.BaseAd ad) {
    }

    @Override
    public final void onAdImpression(com.vungle.ads.BaseAd ad) {
    }

    @Override
    public final void onAdStart(com.vungle.ads.BaseAd ad) {
    }

    /**
     * Uses tag 25, so the ad callbacks below read value as this interstitial adapter.
     */
    public TypeTaggedHolder(VungleInterstitialAdapter vungleInterstitialAdapter) {
        this(vungleInterstitialAdapter, 25);
    }

    /**
     * A click is reported to the banner listener as both clicked and opened, and only when a
     * listener is set.
     */
    @Override
    public final void onAdClicked(com.vungle.ads.BaseAd ad) {
        if (((VungleInterstitialAdapter) this.value).mediationBannerListener != null) {
            ((VungleInterstitialAdapter) this.value).mediationBannerListener.onAdClicked((VungleInterstitialAdapter) this.value);
            ((VungleInterstitialAdapter) this.value).mediationBannerListener.onAdOpened((VungleInterstitialAdapter) this.value);
        }
    }

    /**
     * Converts the SDK error into a mediation AdError, logs it and, if a banner listener is set,
     * passes it on as a load failure.
     */
    @Override
    public final void onAdFailedToLoad(com.vungle.ads.BaseAd ad, VungleError error) {
        AdError adError = VungleMediationAdapter.getAdError(error);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        if (((VungleInterstitialAdapter) this.value).mediationBannerListener != null) {
            ((VungleInterstitialAdapter) this.value).mediationBannerListener.onAdFailedToLoad((VungleInterstitialAdapter) this.value, adError);
        }
    }

    /**
     * A playback failure is only logged; no listener hears of it.
     */
    @Override
    public final void onAdFailedToPlay(com.vungle.ads.BaseAd ad, VungleError error) {
        AdError adError = VungleMediationAdapter.getAdError(error);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
    }

    @Override
    public final void onAdLeftApplication(com.vungle.ads.BaseAd ad) {
        if (((VungleInterstitialAdapter) this.value).mediationBannerListener != null) {
            ((VungleInterstitialAdapter) this.value).mediationBannerListener.onAdLeftApplication((VungleInterstitialAdapter) this.value);
        }
    }

    /**
     * A finished load triggers banner creation on the adapter held in value.
     */
    @Override
    public final void onAdLoaded(com.vungle.ads.BaseAd ad) {
        ((VungleInterstitialAdapter) this.value).createBanner();
    }

    @Override
    public final void a(d9.q_2 tab) {
    }

    public TypeTaggedHolder(Object obj, int type) {
        this.type = type;
        this.value = obj;
    }

    /**
     * Selecting a tab moves the ViewPager held in value to the page index taken from the tab.
     */
    @Override
    public final void o(d9.q_2 tab) {
        ((ViewPager) this.value).setCurrentItem(tab.b);
    }

    /**
     * Tag 18; the weak reference keeps this holder from keeping the target alive.
     */
    public TypeTaggedHolder(c5.e_2 target) {
        this.type = 18;
        this.value = new WeakReference(target);
    }

    /**
     * Tag 6, holding a content-info builder for the clip and its source.
     */
    public TypeTaggedHolder(ClipData clipData, int source) {
        this.type = 6;
        // Picks the implementation by platform level; API 31 and up uses the platform builder.
        if (Build.VERSION.SDK_INT >= 31) {
            this.value = new ContentInfoCompat.BuilderCompat31Impl(clipData, source);
        } else {
            this.value = new ContentInfoCompat.BuilderCompatImpl(clipData, source);
        }
    }

    public TypeTaggedHolder(g5.d_2 delegate) {
        this.type = 19;
        this.value = delegate;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Tag 8, holding input-content info for the content URI, its description and the optional link
     * URI.
     */
    public TypeTaggedHolder(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.type = 8;
        // API 25 and up uses the platform InputContentInfo.
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new InputContentInfoCompat.InputContentInfoCompatApi25Impl(uri, clipDescription, linkUri);
        } else {
            // Below API 25 a plain holder tagged 4 keeps the three values instead of the platform
            // object.
            this.value = new androidx.appcompat.app.TripleHolder(uri, clipDescription, linkUri, 4);
        }
    }

    public TypeTaggedHolder(x6.e_2 context, GestureDetector.OnGestureListener onGestureListener) {
        this(context, onGestureListener, null);
    }

    @Override
    public final void k() {
    }

    /**
     * Tag 7, wrapping the gesture listener and the optional handler in a SuccessForwarder; the
     * two-argument form passes a null handler.
     */
    public TypeTaggedHolder(Context context, GestureDetector.OnGestureListener onGestureListener, Handler handler) {
        this.type = 7;
        this.value = new SuccessForwarder(context, onGestureListener, handler);
    }

    /**
     * Reads the weight straight from a FontInfo; any other item type fails the cast.
     */
    @Override
    public final int getWeight(Object item) {
        return ((FontsContractCompat.FontInfo) item).weight;
    }

    /**
     * Tag 14; sets the alpha fade to run from 10 to 60 percent of the swipe distance and resets
     * the swipe direction to 0, while value stays unset.
     */
    public TypeTaggedHolder(SwipeDismissBehavior swipeDismissBehavior) {
        this.type = 14;
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.alphaStartSwipeDistance = 0.1f;
        swipeDismissBehavior.alphaEndSwipeDistance = 0.6f;
        swipeDismissBehavior.swipeDirection = 0;
    }

    /**
     * Tag 11 pages a ViewPager2 forward; every other tag treats value as a SwipeDismissBehavior
     * and dismisses the view when that behaviour allows it.
     */
    @Override
    public final boolean perform(View view) {
        switch (this.type) {
            case 11:
                ViewPager2 pager = (ViewPager2) view;
                PageAwareAccessibilityProvider accessibilityProvider = (PageAwareAccessibilityProvider) this.value;
                // Goes to the next page with smooth scrolling, and only when the pager takes user
                // input; the action reports handled either way.
                int nextItem = pager.getCurrentItem() + 1;
                ViewPager2 targetPager = accessibilityProvider.viewPager;
                if (targetPager.userInputEnabled) {
                    targetPager.setCurrentItemInternal(nextItem, true);
                }
                return true;
            default:
                if (((SwipeDismissBehavior) this.value).canSwipeDismissView(view)) {
                    boolean rtl = ViewCompat.getLayoutDirection(view) == 1;
                    int swipeDirection = ((SwipeDismissBehavior) this.value).swipeDirection;
                    // The view moves left when direction 0 meets a right-to-left layout, or
                    // direction 1 meets a left-to-right one, and right otherwise, by one full
                    // width.
                    boolean toLeft = (swipeDirection == 0 && rtl) || (swipeDirection == 1 && !rtl);
                    int width = view.getWidth();
                    ViewCompat.offsetLeftAndRight(view, toLeft ? -width : width);
                    // After the offset the view is made fully transparent, and the dismiss
                    // listener, if any, is told; the action then counts as handled.
                    view.setAlpha(0.0f);
                    SuccessForwarder successForwarder = ((SwipeDismissBehavior) this.value).listener;
                    if (successForwarder != null) {
                        successForwarder.onDismiss(view);
                    }
                    return true;
                }
                return false;
        }
    }

    /**
     * Chooses value by tag: 9 and 10 get a HashMap, 17 gets the int[2] location buffer, 26 gets a
     * SuccessForwarder built with 28, 20 leaves value null, and every other tag gets a
     * WeakHashMap.
     */
    public TypeTaggedHolder(int type) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.type = type;
        if (type != 9) {
            if (type != 10) {
                if (type != 17) {
                    if (type != 20) {
                        if (type != 26) {
                            this.value = new WeakHashMap();
                            return;
                        } else {
                            this.value = new SuccessForwarder(28);
                            return;
                        }
                    }
                    return;
                }
                this.value = new int[2];
                return;
            }
            this.value = new HashMap();
            return;
        }
        this.value = new HashMap();
    }

    /**
     * Runs whenever the toolbar's menu mode changes, with value holding the Toolbar.
     */
    @Override
    public final void onMenuModeChange(MenuModel menu) {
        androidx.appcompat.widget.ActionMenuPresenter menuPresenter = ((Toolbar) this.value).menuView.presenter;
        // Menu preparation is dispatched to listeners only when the presenter is absent or its
        // returns false.
        if (!(menuPresenter != null && menuPresenter.isOverflowMenuShowing())) {
            Iterator it = ((Toolbar) this.value).menuHostHelper.menuProviders.iterator();
            while (it.hasNext()) {
                ((FragmentMenuProvider) it.next()).fragmentManager.dispatchPrepareOptionsMenu(menu);
            }
        }
        ((Toolbar) this.value).getClass();
    }

    /**
     * Never consumes the selection; it always returns false after touching the toolbar.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        ((Toolbar) this.value).getClass();
        return false;
    }

    /**
     * Posts through the Handler in value and returns its result, which is false when the handler's
     * looper cannot accept the task.
     */
    @Override
    public final boolean post(Runnable runnable) {
        return ((Handler) this.value).post(runnable);
    }

    /**
     * Tag 15 builds an EnumMap from the generic type in value; every other tag calls the
     * no-argument constructor in value.
     */
    @Override
    public final Object construct() {
        switch (this.type) {
            case 15:
                Type mapType = (Type) this.value;
                if (!(mapType instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumMap type: " + ((Type) this.value).toString());
                }
                // The key type must be a plain class, as in EnumMap<Color, String>, which yields
                // new EnumMap(Color.class); a raw EnumMap or a wildcard or type-variable key
                // throws JsonIOException.
                Type keyType = ((ParameterizedType) mapType).getActualTypeArguments()[0];
                if (keyType instanceof Class) {
                    return new EnumMap((Class) keyType);
                }
                throw new JsonIOException("Invalid EnumMap type: " + ((Type) this.value).toString());
            default:
                try {
                    return ((Constructor) this.value).newInstance();
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) this.value) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The constructor's own exception is unwrapped, so the cause reported is what
                    // the constructor threw and not the reflection wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) this.value) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
        }
    }

    /**
     * Optionally sends a load event over the ad unit's bridge, then decides whether to start
     * pre-rendering the placement held in value.
     */
    @Override
    public final void loadContent(int state) {
        if (AppSetIdFetcher.dispatchLoadEvent) {
            ((PlacementContentHolder) this.value).content.adUnit.bridge.dispatchEvent("load", null);
        }
        PlacementContent placement = ((PlacementContentHolder) this.value).content;
        PlacementAdUnit adUnit = placement.adUnit;
        RequestUrl requestUrl = placement.request;
        Context context = placement.context;
        // Pre-renders only when the unit is not already pre-rendered, the request allows it, the
        // shared counter is below its limit and no full-screen ad unit shows. On that path
        // prerenderStarted ends up true; otherwise the callback runs and it ends up false.
        if (!adUnit.prerendered && requestUrl.cached) {
            int count = PrerenderCounter.count;
            int limit = PrerenderCounter.limit;
            if (count < limit && !FullScreenAdCounter.isShowing()) {
                SdkLog.log("TJAdUnit", "Pre-rendering ad unit for placement: " + requestUrl.tag, Log.INFO);
                PrerenderCounter.count++;
                // The counter is raised and then capped at the limit; with limit 3 and count 2 it
                // becomes 3, and the next call, seeing 3 not below 3, takes the callback path.
                if (PrerenderCounter.count > limit) {
                    PrerenderCounter.count = limit;
                }
                adUnit.prerendered = false;
                // The pre-render task for the unit, context and request runs on the main thread,
                // or is posted there when called from another thread.
                Utils.runOrPostOnMainThread(new BackgroundTask(adUnit, context, requestUrl, true));
                placement.prerenderStarted = true;
                return;
            }
        }
        // When pre-rendering is not started, the placement callback, if one is set, is told that
        // the content is ready.
        TypeTaggedHolder callback = adUnit.placementCallback;
        if (callback != null) {
            ((PlacementContent) callback.value).notifyContentReady();
        }
        placement.prerenderStarted = false;
    }

    /**
     * Reads the italic flag straight from a FontInfo; any other item type fails the cast.
     */
    @Override
    public final boolean isItalic(Object item) {
        return ((FontsContractCompat.FontInfo) item).italic;
    }
}
