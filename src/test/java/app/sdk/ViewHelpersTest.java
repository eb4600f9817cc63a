/*
 * Drives view, menu, pager, gesture and reflection helpers with real Robolectric views and records
 * what reaches user callbacks in seen. Many cases build TypeTaggedHolder, TaggedWrapper or
 * TaggedLambda from a target and an int. The same class then acts differently depending on that
 * int, as the assertions show. Most tests add to seen from callbacks and finish by comparing its
 * full contents, so the order of steps matters. Main-looper idling runs posted work and layout
 * before values are read.
 */
package app.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.*;
import android.content.pm.*;
import android.graphics.Insets;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.provider.FontsContractCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentMenuProvider;
import androidx.lifecycle.TaggedLambda;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import ads.mediation.TypeTaggedHolder;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.monetization.ads.nativeads.view.pager.MultiBannerControlsContainer;
import coordinator.ChildLayoutParams;
import divtabs.*;
import f2.SuccessForwarder;
import menu.*;
import registry.SessionRegistry;
import resources.ResourcesContextWrapper;
import tabs.Tab;
import tabs.TabsLayout;

import java.util.*;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {
    final Context context = RuntimeEnvironment.getApplication();
    final List<Object> seen = new ArrayList<>();

    @Test
    public void menus() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.setContentView(new FrameLayout(activity));
        activity.getSupportFragmentManager().add(android.R.id.content, new Fragment() {
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
                return new View(activity);
            }

            public void onPrepareOptionsMenu(Menu menu) {
                // Each call adds the menu it was given. This is how the test sees the provider
                // added to the toolbar reaching the fragment.
                seen.add(menu);
            }
        });
        Toolbar toolbar = new Toolbar(activity);
        toolbar.menuHostHelper.menuProviders.add(new FragmentMenuProvider(activity.getSupportFragmentManager()));
        MenuModel menu = new MenuModel(activity);
        // The menu mode changes twice, first before the presenter is set and the toolbar becomes
        // content, then after. The final list holds menu only once, so only one of the two calls
        // reaches the fragment.
        new TypeTaggedHolder(toolbar, 5).onMenuModeChange(menu);
        ActionMenuPresenter presenter = toolbar.menuView.presenter = new ActionMenuPresenter();
        presenter.overflow = toolbar;
        activity.setContentView(toolbar);
        new TypeTaggedHolder(toolbar, 5).onMenuModeChange(menu);
        MenuModel root = presenter.menu = new MenuModel(context);
        presenter.callback = new PresenterCallback() {
            public void onCloseMenu(MenuModel menu, boolean all) {
                seen.add(all);
            }

            public boolean onOpenSubMenu(MenuModel menu) {
                return seen.add(menu);
            }
        };
        SubMenuModel sub = new SubMenuModel(context, root, root.add("more"));
        TaggedWrapper callback = new TaggedWrapper(presenter, 1);
        // The root menu is not a submenu, so nothing is forwarded and the result is false.
        assertFalse(callback.onOpenSubMenu(root));
        // The submenu is passed to the presenter callback, which adds it to seen and returns true.
        assertTrue(callback.onOpenSubMenu(sub));
        // all=true is forwarded unchanged, so seen gets true.
        callback.onCloseMenu(sub, true);
        toolbar.menuView.menuItemClickAction = () -> seen.add("picked");
        new TaggedWrapper(toolbar.menuView, 1).onMenuItemSelected(root, root.getItem(0));
        // The expected order is the prepared menu, the opened submenu, the close flag and then the
        // item action.
        assertEquals(Arrays.asList(menu, sub, true, "picked"), seen);
    }

    @Test
    public void insets() {
        // The insets are left 5, top 48, right 7 and bottom 96.
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(5, 48, 7, 96)).build();
        CoordinatorLayout coordinator = new CoordinatorLayout(context);
        View child = new View(context);
        child.setFitsSystemWindows(true);
        // The child is added with FrameLayout params. The assertion shows the coordinator's own
        // params type still carries Gravity.BOTTOM.
        coordinator.addView(child, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 120, Gravity.BOTTOM));
        coordinator.dispatchApplyWindowInsets(insets);
        assertEquals(Gravity.BOTTOM, ((ChildLayoutParams) child.getLayoutParams()).gravity);
        // Receiving insets makes the coordinator draw the status bar background, so it cannot stay
        // willNotDraw.
        assertTrue(coordinator.drawStatusBarBackground && !coordinator.willNotDraw());
        assertEquals(48, coordinator.lastInsets.getSystemWindowInsetTop());
        insetsview.InsetsLayout layout = new insetsview.InsetsLayout(context);
        layout.dispatchApplyWindowInsets(insets);
        // InsetsLayout pads with the left, right and bottom insets but keeps its top padding 0,
        // not 48.
        assertEquals("5 0 7 96", layout.getPaddingLeft() + " " + layout.getPaddingTop() + " "
                + layout.getPaddingRight() + " " + layout.getPaddingBottom());
    }

    @Test
    public void pagersAndTabs() {
        ViewPager2 pager = new ViewPager2(context);
        for (int index = 0; index < 3; index++) {
            pager.addView(new View(context));
        }
        // Two accessibility actions move three pages: the first goes from item 0 to 1 and the
        // second back to 0.
        assertTrue(pager.performAccessibilityAction(4096, null));
        assertEquals(1, pager.getCurrentItem());
        pager.performAccessibilityAction(8192, null);
        assertEquals(0, pager.getCurrentItem());
        ViewPager viewPager = new ViewPager(context);
        d9.q_2 materialTab = new d9.q_2();
        materialTab.b = 2;
        // The b value of the tab object, 2, becomes the pager's current item.
        new TypeTaggedHolder(viewPager, 12).o(materialTab);
        assertEquals(2, viewPager.currentItem);
        TabsBinding binding = new TabsBinding();
        binding.pager = viewPager;
        binding.actionBinder = new ActionBinder();
        binding.actionBinder.handler = (divView, action, reason) -> seen.add(action);
        TabsLayout layout = new TabsLayout(context);
        // The layout reaches the binding's pager and action binder through this host.
        layout.host = new TaggedWrapper(binding);
        Tab tab = new Tab();
        tab.action = new actions.Action();
        layout.items = Arrays.asList(new TabItemData(tab));
        new TaggedWrapper(layout, 1).onTabSelected(tab);
        new TaggedWrapper(layout, 1).onTabAction(tab);
        // Selecting the only tab sets the pager to its index 0, replacing the earlier 2 from the
        // other pager.
        assertEquals(0, viewPager.currentItem);
        // The tab action is handed unchanged to the binder's handler.
        assertEquals(tab.action, seen.get(0));
    }

    @Test
    public void swipeDismiss() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        // Only the constructor runs here, and it sets alphaEndSwipeDistance to 0.6.
        new TypeTaggedHolder(behavior);
        assertEquals(0.6f, behavior.alphaEndSwipeDistance, 0f);
        behavior.listener = new SuccessForwarder(0);
        FrameLayout parent = new FrameLayout(context);
        View view = new View(context);
        parent.addView(view);
        // The view is 100 px wide. Dismissing moves its left edge by that width to 100 and fades
        // it to alpha 0.
        view.layout(0, 0, 100, 50);
        assertTrue(new TypeTaggedHolder(behavior, 16).perform(view));
        assertEquals(100, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
        // After the dismiss the view is removed from its parent as well.
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void contentBuilders() {
        ClipData clip = ClipData.newPlainText("label", "text");
        // value holds a builder that already carries the clip and source 2. Flags are set later,
        // on the platform builder.
        ContentInfoCompat.BuilderCompat31Impl builder = (ContentInfoCompat.BuilderCompat31Impl) new TypeTaggedHolder(clip, 2).value;
        TaggedWrapper info = new TaggedWrapper(builder.platformBuilder.setFlags(1).build());
        assertSame(clip, info.getClip());
        assertEquals(2, info.getSource());
        assertEquals(1, info.getFlags());
        Uri uri = Uri.parse("content://images/1");
        InputContentInfoCompat.InputContentInfoCompatApi25Impl input = (InputContentInfoCompat.InputContentInfoCompatApi25Impl)
                new TypeTaggedHolder(uri, new ClipDescription("image", new String[] {"image/png"}), null).value;
        // The URI passes through to the wrapped platform InputContentInfo unchanged.
        assertEquals(uri, input.inputContentInfo.getContentUri());
    }

    @Test
    public void gesturesAndHandler() throws Exception {
        TypeTaggedHolder gestures = new TypeTaggedHolder(new x6.e_2(context), new GestureDetector.SimpleOnGestureListener() {
            public boolean onDown(MotionEvent event) {
                return seen.add(event.getX());
            }
        });
        ((SuccessForwarder) gestures.value).detector.onTouchEvent(MotionEvent.obtain(0, 0, 0, 12f, 3f, 0));
        // post returns true when the runnable is queued, but it runs only when the main looper
        // idles.
        assertTrue(new TypeTaggedHolder(new Handler(Looper.getMainLooper()), 3).post(() -> seen.add("ran")));
        shadowOf(Looper.getMainLooper()).idle();
        // The gesture ran synchronously and the posted runnable after idling, so 12f comes before
        // "ran".
        assertEquals(Arrays.asList(12f, "ran"), seen);
    }

    @Test
    public void viewStateJson() throws Exception {
        FrameLayout root = new FrameLayout(context);
        for (int width = 10; width <= 30; width += 10) {
            View child = new View(context);
            // The middle child has z 0 and the others z 5. In the output that child comes first,
            // before the rest in the order they were added.
            child.setZ(width == 20 ? 0 : 5);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, 5);
            // The left margin equals the width, so each child's x minus the root's x must equal
            // its width.
            params.leftMargin = width;
            root.addView(child, params);
        }
        Robolectric.setupActivity(Activity.class).setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject json = new JSONObject();
        new p4.a_2().a(root, new TypeTaggedHolder(17), json, false);
        JSONObject rootState = json.getJSONArray("childViews").getJSONObject(0);
        JSONArray children = rootState.getJSONArray("childViews");
        for (int index = 0; index < 3; index++) {
            JSONObject state = children.getJSONObject(index);
            assertEquals(state.getInt("width"), state.getInt("x") - rootState.getInt("x"));
            // The widths come out as 20, 10, 30 for the z ordering described above.
            assertEquals(new int[] {20, 10, 30}[index], state.getInt("width"));
        }
        SessionRegistry.instance = new SessionRegistry();
        View[] views = new View[3];
        for (int index = 0; index < 3; index++) {
            FrameLayout content = new FrameLayout(context);
            for (int width = 101; width <= 102; width++) {
                content.addView(new View(context), new FrameLayout.LayoutParams(width + 10 * index, 5));
            }
            Robolectric.setupActivity(Activity.class).setContentView(views[index] = content);
            // The roots get z 3, 2 and 1 in turn, and their children are 101 and 102 wide plus 10
            // for each index.
            views[index].getRootView().setZ(3 - index);
            SessionRegistry.instance.sessions.add(new session.SessionEntry(views[index]));
        }
        // Root 1, with widths 111 and 112, is made fully transparent, so the walk must leave it
        // out.
        views[1].setAlpha(0f);
        shadowOf(Looper.getMainLooper()).idle();
        TaggedWrapper roots = new TaggedWrapper(new TypeTaggedHolder(17), 3);
        JSONObject tree = new JSONObject();
        roots.iterateChildren(null, tree, new walker.TreeWalker(), true, false);
        // Lowest root first (z 1: widths 121, 122), then z 3 (101, 102); the transparent root is left out.
        String text = tree.toString();
        assertEquals(2, tree.getJSONArray("childViews").length());
        assertTrue(text, text.indexOf("\"width\":122") < text.indexOf("\"width\":101") && text.contains("\"width\":102"));
        assertFalse(text.contains("\"width\":111"));
        // uiModeManager is set before getState reads it.
        device.DeviceInfo.uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        assertFalse(roots.getState(null).getBoolean("noOutputDevice"));
        // Switching the mode type to 4 makes getState report noOutputDevice as true.
        shadowOf(device.DeviceInfo.uiModeManager).setCurrentModeType(4);
        assertTrue(roots.getState(null).getBoolean("noOutputDevice"));
    }

    @Test
    public void fonts() throws Exception {
        fontresources.FontFileEntry entry = new fontresources.FontFileEntry();
        entry.weight = 700;
        FontsContractCompat.FontInfo font = new FontsContractCompat.FontInfo();
        font.italic = true;
        // The wrapper's getWeight reads the weight from the entry, and the holder's isItalic reads
        // the italic flag from the font.
        assertEquals(700, new TaggedWrapper(entry, 1).getWeight(entry));
        assertTrue(new TypeTaggedHolder(font, 1).isItalic(font));
        PackageInfo info = new PackageInfo();
        info.packageName = "com.fonts";
        info.signingInfo = new SigningInfo();
        shadowOf(info.signingInfo).setSignatures(new Signature[] {new Signature("0a0b")});
        shadowOf(context.getPackageManager()).installPackage(info);
        ProviderInfo provider = new ProviderInfo();
        provider.packageName = "com.fonts";
        provider.authority = "com.fonts.provider";
        // The request takes the provider's authority and the certificates of the installed package
        // with the same name.
        fontprovider.FontRequestSpec request = new TaggedWrapper(new common.Callbacks()).createFontRequest(provider, context.getPackageManager());
        assertEquals("com.fonts.provider", request.authority);
        // The hex signature "0a0b" is returned as the raw bytes 10 and 11 inside the first
        // certificate list.
        assertArrayEquals(new byte[] {10, 11}, (byte[]) ((List) request.certificates.get(0)).get(0));
    }

    /**
     * This field exists only so its generic type, with Thread.State keys, can be read through
     * reflection in objectConstructors.
     */
    EnumMap<Thread.State, String> states;

    @Test
    public void objectConstructors() throws Exception {
        // With the generic type, the key enum is known, so an EnumMap can be built.
        assertTrue(new TypeTaggedHolder(getClass().getDeclaredField("states").getGenericType(), 15).construct() instanceof EnumMap);
        // The raw EnumMap class gives no key type, so construction fails with JsonIOException.
        assertThrows(com.google.gson.JsonIOException.class, () -> new TypeTaggedHolder(EnumMap.class, 15).construct());
        RuntimeException error = assertThrows(RuntimeException.class,
                () -> new TypeTaggedHolder(Failing.class.getDeclaredConstructor(), 16).construct());
        // The constructor's own exception is kept as the cause of the RuntimeException.
        assertEquals("broken", error.getCause().getMessage());
    }

    public static class Failing {
        public Failing() {
            throw new IllegalStateException("broken");
        }
    }

    @Test
    public void lambdaKinds() {
        MultiBannerControlsContainer container = new MultiBannerControlsContainer(context);
        assertEquals(false, new TaggedLambda(container, 3).invoke());
        context.getSharedPreferences("yandex_ads_settings", 0).edit().putBoolean("hide_controls", false).commit();
        // The result changes once hide_controls is stored as false in the yandex_ads_settings
        // preferences.
        assertEquals(true, new TaggedLambda(container, 3).invoke());
        assertThrows(IllegalStateException.class, () -> new TaggedLambda(null, 7).invoke());
        // The same int 7 fails differently depending on the target: IllegalStateException for null
        // and NullPointerException for a string.
        assertThrows(NullPointerException.class, () -> new TaggedLambda("set", 7).invoke());
        ResourcesContextWrapper wrapper = new ResourcesContextWrapper(context);
        assertTrue(wrapper.getResources() instanceof resources.WrappedResources);
        // With 16, invoke returns its target unchanged.
        assertEquals("set", new TaggedLambda("set", 16).invoke());
        Fragment owner = new Fragment();
        // Two lambdas over the same fragment return the same object.
        assertSame(new TaggedLambda(owner, 0).invoke(), new TaggedLambda(owner, 0).invoke());
        new TaggedLambda((actions.PendingAction) () -> seen.add("done"), 9).invoke();
        // With 9, invoke runs the pending action, which adds "done".
        assertEquals("done", seen.get(0));
    }
}
