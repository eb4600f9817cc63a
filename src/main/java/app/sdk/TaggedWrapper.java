/*
 * Bundles many unrelated callback and helper roles into one class. Each instance pairs a type tag
 * with a single target object, and each method casts target to the class it needs before
 * forwarding the call or reading its fields. The constructors choose the tag and either store the
 * given object or build one, such as a string pool, a MemoryCache, an insets controller or an
 * emoji config helper. A method works only on an instance whose target has the class that method
 * expects; otherwise it throws ClassCastException. Only onApplyInsets and toString branch on type.
 */
package app.sdk;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsetsController;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.PageAwareAccessibilityProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.vungle.mediation.VungleInterstitialAdapter;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.impl.ah0;
import com.yandex.mobile.ads.impl.fh0;
import com.yandex.mobile.ads.impl.n7_2;
import com.yandex.mobile.ads.impl.yg0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import accessibility.ViewCommand;
import actions.Action;
import adconfig.DeviceTypes;
import banner.AttachStateListener;
import banner.BannerController;
import cache.MemoryCache;
import common.Callbacks;
import coordinator.ChildLayoutParams;
import device.DeviceInfo;
import divtabs.ActionBinder;
import divtabs.TabItemData;
import divtabs.TabsBinding;
import emoji.SignatureSource;
import enums.EnumOrdinals;
import fontprovider.FontRequestSpec;
import fontresources.FontFileEntry;
import insetsview.InsetsLayout;
import logging.Logger;
import mediation.MediationNetwork;
import menu.MenuModel;
import menu.MenuModelCallback;
import menu.PresenterCallback;
import menu.SubMenuModel;
import processor.ChildVisitor;
import processor.StateProcessor;
import registry.SessionRegistry;
import session.SessionEntry;
import statejson.DeviceTypeSwitch;
import statejson.StateJson;
import tabs.Tab;
import tabs.TabActionListener;
import tabs.TabItem;
import tabs.TabSelectionListener;
import tabs.TabStrip;
import tabs.TabsLayout;
import typeface.FontStyleReader;
import util.ObjectUtils;
import viewcompat.ContentInfoImpl;
import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerLegacy;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.InsetsState;
import walker.TreeWalker;

public final class TaggedWrapper implements PresenterCallback, MenuModelCallback, InsetsListener, FontStyleReader,
		ContentInfoImpl, ViewCommand, com.google.android.material.button.a_2, StateProcessor, AttachStateListener,
		ah0, com.vungle.ads.BaseAdListener, TabActionListener, TabSelectionListener {

	/**
	 * Only onApplyInsets and toString read this tag; every other method relies on the class of
	 * target alone.
	 */
	public int type;
	/**
	 * Each constructor sets this once. A method called on an instance built around another class
	 * fails at its cast.
	 */
	public final Object target;

	public TaggedWrapper(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	/**
	 * Returns a JSON state object that holds a single noOutputDevice flag, derived from the UI
	 * mode.
	 */
	@Override
	public final JSONObject getState(View view) {
		boolean noOutputDevice = false;
		JSONObject object = StateJson.create(0, 0, 0, 0);
		int currentModeType = DeviceInfo.uiModeManager.getCurrentModeType();
		// A normal mode maps to 2, a television to 1 and anything else to 3. Only the 1 result
		// yields DeviceTypes.tv; every other mode yields 2.
		int deviceType = (currentModeType != Configuration.UI_MODE_TYPE_NORMAL
				? currentModeType != Configuration.UI_MODE_TYPE_TELEVISION ? 3 : 1 : 2) == 1 ? DeviceTypes.tv : 2;
		// Whether a device type sets the flag depends on the DeviceTypeSwitch entry for its
		// ordinal; only an entry equal to 1 does.
		switch (DeviceTypeSwitch.values[EnumOrdinals.ordinal(deviceType)]) {
			case 1:
				noOutputDevice = true;
				break;
			default:
				break;
		}
		try {
			object.put("noOutputDevice", noOutputDevice);
		} catch (JSONException e) {
			Logger.warn("Error with setting output device status", e);
		}
		return object;
	}

	/**
	 * Closing a submenu first closes its whole root menu without closing every menu. The
	 * presenter's callback, if set, then gets the original arguments.
	 */
	@Override
	public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
		if (menu instanceof SubMenuModel) {
			menu.getRootMenu().close(false);
		}

		PresenterCallback callback = ((androidx.appcompat.widget.ActionMenuPresenter) this.target).callback;
		if (callback != null) {
			callback.onCloseMenu(menu, allMenusAreClosing);
		}
	}

	/**
	 * This accessor, getFlags, getSource and getWrapped delegate to the wrapped platform
	 * ContentInfo, so they need a type 6 instance.
	 */
	@Override
	public final ClipData getClip() {
		return ((ContentInfo) this.target).getClip();
	}

	/**
	 * The page index comes from the view passed in, but the move is applied to the provider's own
	 * pager.
	 */
	@Override
	public final boolean perform(View view) {
		ViewPager2 pager = (ViewPager2) view;
		PageAwareAccessibilityProvider accessibilityProvider = (PageAwareAccessibilityProvider) this.target;
		// Moves one page back, so item 0 gives -1. The pager is asked only while it takes user
		// input, and true is returned either way.
		int previousItem = pager.getCurrentItem() - 1;
		ViewPager2 targetPager = accessibilityProvider.viewPager;
		if (targetPager.userInputEnabled) {
			targetPager.setCurrentItemInternal(previousItem, true);
		}
		return true;
	}

	@Override
	public final void onMenuModeChange(MenuModel menu) {
	}

	/**
	 * Dispatches the action view's menu-item click action and returns false every time.
	 */
	@Override
	public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
		Callbacks.dispatch(((androidx.appcompat.widget.ActionMenuView) this.target).menuItemClickAction);
		return false;
	}

	@Override
	public final void g(Context context, BannerAdView bannerAdView) {
	}

	/**
	 * Reads the style from a FontFileEntry argument; isItalic does the same, and neither touches
	 * target.
	 */
	@Override
	public final int getWeight(Object arg) {
		return ((FontFileEntry) arg).weight;
	}

	@Override
	public final boolean isItalic(Object arg) {
		return ((FontFileEntry) arg).italic;
	}

	/**
	 * Returns false for the presenter's own root menu. For any other menu, the result comes from
	 * the presenter callback, or is false when no callback is set.
	 */
	@Override
	public final boolean onOpenSubMenu(MenuModel menu) {
		if (menu == ((androidx.appcompat.widget.ActionMenuPresenter) this.target).menu) {
			return false;
		}
		androidx.appcompat.widget.ActionMenuPresenter presenter = (androidx.appcompat.widget.ActionMenuPresenter) this.target;
		((SubMenuModel) menu).item.getClass();
		presenter.getClass();

		PresenterCallback callback = ((androidx.appcompat.widget.ActionMenuPresenter) this.target).callback;
		if (callback != null) {
			return callback.onOpenSubMenu(menu);
		}

		return false;
	}

	@Override
	public final void k() {
	}

	@Override
	public final int getFlags() {
		return ((ContentInfo) this.target).getFlags();
	}

	@Override
	public final ContentInfo getWrapped() {
		return (ContentInfo) this.target;
	}

	/**
	 * Gathers the root views of all registered sessions whose view is visible and keeps each root
	 * once. It then hands each root to the visitor, in ascending Z order, with target as the
	 * processor.
	 */
	@Override
	public final void iterateChildren(View view, JSONObject object, ChildVisitor visitor, boolean byZOrder, boolean forwardFlag) {
		ArrayList arrayList = new ArrayList();
		SessionRegistry registry = SessionRegistry.instance;
		if (registry != null) {
			Collection collection = registry.getSessions();
			// Only presizes the map; for example, 4 sessions give a capacity of 11, which caps
			// nothing.
			int capacity = collection.size() * 2 + 3;

			// IdentityHashMap compares roots by reference, so several sessions in one window add
			// their shared root only once.
			IdentityHashMap identityHashMap = new IdentityHashMap(capacity);
			for (SessionEntry session : (Collection<SessionEntry>) collection) {
				View sessionView = (View) session.viewRef.get();
				if (sessionView != null) {
					// visible only when attached, shown and no ancestor is fully transparent
					boolean visible = false;
					if (sessionView.isAttachedToWindow() && sessionView.isShown()) {
						visible = true;
						View current = sessionView;
						while (current != null) {
							if (current.getAlpha() == 0.0F) {
								visible = false;
								break;
							}
							ViewParent parent = current.getParent();
							current = (parent instanceof View) ? (View) parent : null;
						}
					}

					if (visible) {
						View rootView = sessionView.getRootView();
						if (rootView != null && !identityHashMap.containsKey(rootView)) {
							identityHashMap.put(rootView, rootView);
							float z = rootView.getZ();
							// keep the roots ordered by ascending elevation
							int size = arrayList.size();
							// An insertion sort that steps back only past strictly higher Z, so
							// equal Z values keep arrival order; for example, Z 0 and 2 followed
							// by 1 gives 0, 1, 2.
							while (size > 0 && ((View) arrayList.get(size - 1)).getZ() > z) {
								size--;
							}
							arrayList.add(size, rootView);
						}
					}
				}
			}
		}

		// With no registry, the list stays empty and nothing is visited.
		for (View rootView : (ArrayList<View>) arrayList) {
			StateProcessor processor = (StateProcessor) this.target;
			((TreeWalker) visitor).visit(rootView, processor, object, forwardFlag);
		}
	}

	/**
	 * Ignores selection until the layout has a host. That host is itself a TaggedWrapper around a
	 * TabsBinding, whose pager moves to the tab's position.
	 */
	@Override
	public final void onTabSelected(Tab tab) {
		TabsLayout layout = (TabsLayout) this.target;
		if (layout.host == null) {
			return;
		}
		int position = tab.position;
		((TabsBinding) ((TaggedWrapper) layout.host).target).pager.setCurrentItem(position);
	}

	/**
	 * Each Vungle callback here forwards to the interstitial adapter's mediation listener and is
	 * dropped while that listener is null.
	 */
	@Override
	public final void onAdClicked(com.vungle.ads.BaseAd baseAd) {
		VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
		if (adapter.mediationInterstitialListener != null) {
			adapter.mediationInterstitialListener.onAdClicked(adapter);
		}
	}

	@Override
	public final void onAdEnd(com.vungle.ads.BaseAd baseAd) {
		VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
		if (adapter.mediationInterstitialListener != null) {
			// The Vungle end event reaches the listener as closed, just as start reaches it as
			// opened.
			adapter.mediationInterstitialListener.onAdClosed(adapter);
		}
	}

	@Override
	public final void onAdFailedToLoad(com.vungle.ads.BaseAd baseAd, com.vungle.ads.VungleError error) {
		// Load failures are converted to an AdError and logged before the listener hears of them.
		AdError adError = VungleMediationAdapter.getAdError(error);
		Log.w(VungleMediationAdapter.TAG, adError.toString());
		VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
		if (adapter.mediationInterstitialListener != null) {
			adapter.mediationInterstitialListener.onAdFailedToLoad(adapter, adError);
		}
	}

	@Override
	public final void onAdFailedToPlay(com.vungle.ads.BaseAd baseAd, com.vungle.ads.VungleError error) {
		// Play failures are only logged; the listener is not told.
		AdError adError = VungleMediationAdapter.getAdError(error);
		Log.w(VungleMediationAdapter.TAG, adError.toString());
	}

	@Override
	public final void onAdImpression(com.vungle.ads.BaseAd baseAd) {
	}

	@Override
	public final void onAdLeftApplication(com.vungle.ads.BaseAd baseAd) {
		VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
		if (adapter.mediationInterstitialListener != null) {
			adapter.mediationInterstitialListener.onAdLeftApplication(adapter);
		}
	}

	@Override
	public final void onAdLoaded(com.vungle.ads.BaseAd baseAd) {
		VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
		if (adapter.mediationInterstitialListener != null) {
			adapter.mediationInterstitialListener.onAdLoaded(adapter);
		}
	}

	@Override
	public final void onAdStart(com.vungle.ads.BaseAd baseAd) {
		VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
		if (adapter.mediationInterstitialListener != null) {
			adapter.mediationInterstitialListener.onAdOpened(adapter);
		}
	}

	/**
	 * Attach and detach reach the banner controller only when n7_2.a returns false for it.
	 */
	@Override
	public final void onAttachedToWindow() {
		BannerController controller = (BannerController) this.target;
		if (!n7_2.a(controller)) {
			controller.onAttached();
		}
	}

	@Override
	public final void onDetachedFromWindow() {
		BannerController controller = (BannerController) this.target;
		if (!n7_2.a(controller)) {
			controller.onDetached();
		}
	}

	@Override
	public final int getSource() {
		return ((ContentInfo) this.target).getSource();
	}

	/**
	 * Type 4 treats target as a CoordinatorLayout; every other type treats it as an InsetsLayout.
	 * Both branches return the insets they were given.
	 */
	@Override
	public final InsetsState onApplyInsets(View view, InsetsState windowInsetsCompat) {
		switch (this.type) {
			case 4: {
				CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
				// Insets equal to the last ones are skipped, so a repeated dispatch causes no
				// relayout.
				if (!ObjectUtils.equals(coordinatorLayout.lastInsets, windowInsetsCompat)) {
					coordinatorLayout.lastInsets = windowInsetsCompat;
					boolean hasTopInset = windowInsetsCompat.getSystemWindowInsetTop() > 0;
					coordinatorLayout.drawStatusBarBackground = hasTopInset;
					boolean willNotDraw;
					// Drawing stays on when a status bar background is needed or a background
					// exists; a top inset of 0 with no background sets willNotDraw to true.
					if (hasTopInset || coordinatorLayout.getBackground() != null) {
						willNotDraw = false;
					} else {
						willNotDraw = true;
					}
					coordinatorLayout.setWillNotDraw(willNotDraw);
					InsetsImpl impl = windowInsetsCompat.impl;
					if (!impl.isConsumed()) {
						int childCount = coordinatorLayout.getChildCount();
						for (int i = 0; i < childCount; i++) {
							View childView = coordinatorLayout.getChildAt(i);
							if (ViewCompat.getFitsSystemWindows(childView)
									&& ((ChildLayoutParams) childView.getLayoutParams()).behavior != null
									&& impl.isConsumed()) {
								break;
							}
						}
					}
					coordinatorLayout.requestLayout();
				}
				return windowInsetsCompat;
			}
			default: {
				InsetsLayout insetsLayout = (InsetsLayout) this.target;
				// The top inset is not copied; only the bottom, left and right insets feed
				// applyInsets.
				insetsLayout.insetBottom = windowInsetsCompat.getSystemWindowInsetBottom();
				insetsLayout.insetLeft = windowInsetsCompat.getSystemWindowInsetLeft();
				insetsLayout.insetRight = windowInsetsCompat.getSystemWindowInsetRight();
				insetsLayout.applyInsets();
				return windowInsetsCompat;
			}
		}
	}

	/**
	 * Interns strings in the fixed String[] of a type 23 instance. It returns the pooled string
	 * when its slot already holds the same characters. Otherwise it creates a new string and
	 * overwrites the slot, so colliding strings evict each other.
	 */
	public final String lookupInterned(char[] chars, int offset, int length) {
		int hash = 0;
		for (int i = offset; i < offset + length; i++) {
			hash = hash * 31 + chars[i];
		}

		// These shifts fold the high bits of the hash into the low bits that the slot mask keeps.
		hash = hash ^ (hash >>> 20) ^ (hash >>> 12);
		hash = hash ^ (hash >>> 7) ^ (hash >>> 4);

		String[] pool = (String[]) this.target;
		// Needs pool.length to be a power of two; with 512 slots, hash 1000 gives slot 488.
		int slot = hash & (pool.length - 1);
		String pooled = pool[slot];
		boolean eq = false;
		// A slot whose length differs skips the comparison and is replaced below.
		if (pooled == null || pooled.length() == length) {
			if (pooled != null) {
				eq = true;
				for (int i = 0; i < length; i++) {
					if (chars[offset + i] != pooled.charAt(i)) {
						eq = false;
						break;
					}
				}
			}
			if (eq) {
				return pooled;
			}
		}
		String str = new String(chars, offset, length);

		pool[slot] = str;
		return str;
	}

	/**
	 * Writes a fresh random UUID string to the target file. On an IOException, the finally block
	 * closes the stream first, and then the file is deleted and the exception rethrown, so no
	 * partial file remains.
	 */
	public final void writeRandomUuid() throws IOException {
		try {
			File file = (File) this.target;
			String value = UUID.randomUUID().toString();
			FileOutputStream stream = new FileOutputStream(file);
			try {
				OutputStreamWriter writer = new OutputStreamWriter(stream, Encodings.CHARSET);
				writer.write(value);
				writer.flush();
			} finally {
				IoUtils.closeQuietly(stream);
			}
		} catch (IOException e) {
			((File) this.target).delete();
			throw e;
		}
	}

	/**
	 * Builds an emoji font request from the provider's authority and package. All of the package's
	 * signatures form one certificate set, and an empty signature array gives a list holding one
	 * empty list.
	 */
	public final FontRequestSpec createFontRequest(ProviderInfo info, PackageManager manager)
			throws PackageManager.NameNotFoundException {
		String authority = info.authority;
		String packageName = info.packageName;
		Signature[] signatures = ((SignatureSource) this.target).getSignatures(manager, packageName);
		ArrayList list = new ArrayList();
		for (Signature signature : signatures) {
			list.add(signature.toByteArray());
		}
		List certificates = Collections.singletonList(list);
		return new FontRequestSpec(authority, packageName, "emojicompat-emoji-font", certificates);
	}

	/**
	 * Type 6 prints the wrapped content info, type 15 prints the field, and any other type falls
	 * back to the default Object form.
	 */
	@Override
	public final String toString() {
		switch (this.type) {
			case 6:
				return "ContentInfoCompat{" + this.target + "}";
			case 15:
				return ((Field) this.target).toString();
			default:
				return super.toString();
		}
	}

	public final int getScreenSizeClass() {
		Configuration configuration = ((Context) this.target).getResources().getConfiguration();
		int screenWidthDp = configuration.screenWidthDp;
		int screenHeightDp = configuration.screenHeightDp;
		// Once width is at most 600, the 960 and 720 tests always pass, and the same holds below
		// 500 for the 640 and 480 tests. So a smallest width or width over 600 gives 5, a width of
		// 500 to 600 gives 4, under 360 gives 2, and anything else gives 3; for example, 411 by
		// 891 dp gives 3.
		if (configuration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600
				&& (screenWidthDp <= 960 || screenHeightDp <= 720) && (screenWidthDp <= 720 || screenHeightDp <= 960)) {
			if (screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480)
					&& (screenWidthDp <= 480 || screenHeightDp <= 640)) {
				if (screenWidthDp >= 360) {
					return 3;
				}
				return 2;
			}
			return 4;
		}
		return 5;
	}

	/**
	 * Reads four bytes in the buffer's order (big-endian when built by the ByteBuffer constructor)
	 * and widens them to the range 0 to 4294967295. For example, FF FF FF FF gives 4294967295, not
	 * -1.
	 */
	public final long readUnsignedInt() {
		return ((ByteBuffer) this.target).getInt() & 0xffffffffL;
	}

	/**
	 * Moves the position forward without reading; a result that is negative or past the limit
	 * makes Buffer.position throw IllegalArgumentException.
	 */
	public final void skip(int count) {
		ByteBuffer buffer = (ByteBuffer) this.target;
		((Buffer) buffer).position(buffer.position() + count);
	}

	/**
	 * The 512 slots are a power of two, which the mask in lookupInterned needs.
	 */
	public TaggedWrapper() {
		type = 23;
		target = new String[512];
	}

	/**
	 * Builds a type 20 MemoryCache sized from the device's memory class.
	 */
	public TaggedWrapper(Context context) {
		this(memoryCacheSize(context));
	}

	// a seventh of the app's memory class, in bytes
	private static int memoryCacheSize(Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
		// A memory class of 256 gives 268435456 / 7, or 38347922 bytes. The long multiplier keeps
		// the product from overflowing an int before the division.
		return (int) ((largeHeap ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass())
				* 1048576L / 7L);
	}

	@Override
	public final yg0 a(Context context) {
		return ((fh0) this.target).a(context, MediationNetwork.class);
	}

	/**
	 * Runs the tapped tab's action through the host binding's action binder. Nothing happens when
	 * there is no host, no item list, or a null item or action.
	 */
	@Override
	public final void onTabAction(Tab tab) {
		TabsLayout layout = (TabsLayout) this.target;
		if (layout.host == null) {
			return;
		}
		int position = tab.position;
		List items = layout.items;
		if (items != null) {
			// Throws when the position lies outside the item list.
			TabItem item = (TabItem) items.get(position);
			Action action;
			if (item == null) {
				action = null;
			} else {
				action = ((TabItemData) item).tab.action;
			}
			if (action != null) {
				ActionBinder binder = ((TabsBinding) ((TaggedWrapper) layout.host).target).actionBinder;
				// These getClass calls act as null checks on the binder and its logger before the
				// handler runs.
				binder.getClass();
				binder.logger.getClass();
				binder.handler.handle(binder.divView, action, null);
			}
		}
	}

	public TaggedWrapper(ViewGroup group) {
		type = 10;
		// Stores the group's overlay, not the group itself.
		target = group.getOverlay();
	}

	public TaggedWrapper(int maxSize) {
		type = 20;
		target = new MemoryCache(maxSize);
	}

	public TaggedWrapper(Field field) {
		type = 15;
		Objects.requireNonNull(field);
		target = field;
	}

	/**
	 * API 30 and above use the platform insets controller; older releases use the legacy one.
	 */
	public TaggedWrapper(View view) {
		type = 7;
		if (Build.VERSION.SDK_INT >= 30) {
			target = new InsetsControllerApi30(view);
		} else {
			target = new InsetsControllerLegacy(view);
		}
	}

	public TaggedWrapper(WindowInsetsController controller) {
		type = 7;
		target = new InsetsControllerApi30(controller);
	}

	public TaggedWrapper(TabStrip tabStrip) {
		type = 25;
		target = tabStrip;
	}

	public TaggedWrapper(Callbacks callbacks) {
		type = 8;
		// Target depends only on the API level; the callbacks argument is not stored.
		target = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.DefaultEmojiCompatConfigHelper_API28()
				: new androidx.emoji2.text.DefaultEmojiCompatConfigHelper();
	}

	public TaggedWrapper(VungleInterstitialAdapter adapter) {
		this(adapter, 24);
	}

	public TaggedWrapper(ByteBuffer buffer) {
		type = 9;
		target = buffer;
		// Sets big-endian order on the caller's own buffer, which readUnsignedInt then reads with.
		buffer.order(ByteOrder.BIG_ENDIAN);
	}

	public TaggedWrapper(ContentInfo info) {
		type = 6;
		// getClass serves as a null check, so a null info throws here.
		info.getClass();
		target = info;
	}

	public TaggedWrapper(TabsBinding binding) {
		this(binding, 26);
	}

	public TaggedWrapper(MaterialButtonToggleGroup group) {
		this(group, 13);
	}
}
