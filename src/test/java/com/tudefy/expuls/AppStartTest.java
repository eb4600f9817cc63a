/*
 * Robolectric tests that launch MainActivity and check how its screens are hosted and navigated:
 * the activity's first fragment is the navigation host, the host's child fragment manager holds
 * the screens, and the last child is the screen shown. The static helpers host, controller and
 * shown are also used by ScreensTest. Each test builds a fresh activity and covers a different
 * part of the flow: the first screen, navigating forward and popping back, recreating the
 * activity, and the start progress pausing while the activity is stopped.
 */
package com.tudefy.expuls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.tudefy.expuls.screen.catalog.CatalogFragment;
import com.tudefy.expuls.screen.start.StartFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import navigation.NavigationController;

import app.ads.AdsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import support.NavigationLookup;
import tates.pixelmons.R;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** An ad cached by an earlier test would skip the start screen. */
    @Before
    public void forgetCachedAd() {
        // AdsHelper.INSTANCE is one static object, so an ad set by a test stays there for later
        // tests in the same JVM unless it is cleared here.
        AdsHelper.INSTANCE.setCachedInterstitial(null);
    }

    static Fragment host(MainActivity activity) {
        // Assumes the host is the first fragment in the activity's manager; an empty list throws
        // IndexOutOfBoundsException.
        return activity.getSupportFragmentManager().fragments.get(0);
    }

    static NavigationController controller(MainActivity activity) {
        return NavigationLookup.findNavController(host(activity));
    }

    /** The screen on top of the host's child fragments. */
    static Fragment shown(MainActivity activity) {
        List<Fragment> screens = host(activity).getChildFragmentManager().fragments;
        // The last entry is the screen added most recently. An empty child list throws here.
        return screens.get(screens.size() - 1);
    }

    // The launcher shows the graph's start screen inside the NavHostFragment, resumed.
    @Test
    public void launchShowsStartScreen() {
        // setup() takes the activity through create, start and resume, so the first screen is
        // already attached when the assertions run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.id.fragmentStart, controller(activity).currentDestination().id);
        Fragment start = shown(activity);
        assertTrue(start instanceof StartFragment);
        // Checking the parent proves the screen's view sits directly inside the host's view, not
        // somewhere else in the activity.
        assertSame(host(activity).getView(), start.getView().getParent());
        assertEquals(R.id.nav_host_fragment_container, host(activity).getView().getId());
        assertEquals(Lifecycle.State.RESUMED, start.getLifecycle().getCurrentState());
    }

    // An action replaces the shown screen, which keeps its state without a view; popping shows that same fragment again.
    @Test
    public void navigateAndPop() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationController controller = controller(activity);
        Fragment start = shown(activity);
        controller.navigate(R.id.action_fragmentStart_to_fragmentCatalog, null);
        Fragment catalog = shown(activity);
        assertTrue(catalog instanceof CatalogFragment);
        // A null view means the start screen's view was torn down while the fragment object stayed
        // on the back stack.
        assertNull(start.getView());
        assertTrue(controller.popBackStack());
        // assertSame proves the popped screen is the same instance, not a newly built
        // StartFragment.
        assertSame(start, shown(activity));
        assertSame(host(activity).getView(), start.getView().getParent());
        assertEquals(Lifecycle.State.DESTROYED, catalog.getLifecycle().getCurrentState());
    }

    // A recreated activity gets its back stack back through the host's saved state.
    @Test
    public void recreateKeepsBackStack() {
        ActivityController<MainActivity> launched = Robolectric.buildActivity(MainActivity.class).setup();
        controller(launched.get()).navigate(R.id.action_fragmentStart_to_fragmentCatalog, null);
        // recreate() replaces the activity instance, so each later line calls launched.get() again
        // instead of keeping the old reference.
        launched.recreate();
        assertEquals(R.id.fragmentCatalog, controller(launched.get()).currentDestination().id);
        assertTrue(shown(launched.get()) instanceof CatalogFragment);
        // Popping succeeds only if the start entry was restored beneath the catalog.
        assertTrue(controller(launched.get()).popBackStack());
        assertTrue(shown(launched.get()) instanceof StartFragment);
    }

    // whenStarted holds the start screen's progress while the activity is stopped and goes on once started again.
    @Test
    public void progressWaitsWhileStopped() {
        ActivityController<MainActivity> launched = Robolectric.buildActivity(MainActivity.class).setup();
        StartFragment start = (StartFragment) shown(launched.get());
        // Advancing the clock by 600 ms moves the count past its first steps, so the label matches
        // the two-digit pattern checked below (10 to 99 percent).
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        launched.pause().stop();
        String held = start.getStartButton().getText().toString();
        // Five more seconds of looper time with no change in the label show that the progress is
        // suspended, not just slow.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(held, start.getStartButton().getText().toString());
        assertTrue(held, held.matches("Loading [1-9][0-9]%"));
        // Restarting and resuming lets the held progress continue, and the following five seconds
        // give it time to finish.
        launched.start().resume();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(start.getProgressFinished());
    }
}
