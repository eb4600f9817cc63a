/*
 * Robolectric tests that drive the app's screens through their views: start-button progress
 * leading to the ad and then the catalog, a cached ad that skips ahead, the update dialog, a tap
 * in the catalog, and the mode screen's slider, download and files flow. Shared static state is
 * reset before each test: CheckStateStore's check state and both interstitial slots in AdsHelper.
 * A test calls launch() first; view() and text() then look up ids in the screen currently on top
 * (AppStartTest.shown), so they always read whichever screen is current. waitFor polls
 * asynchronous work with a time limit.
 */
package com.tudefy.expuls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.lifecycle.IgnoredLoadCallback;
import app.ads.AdsHelper;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import state.CheckState;
import state.CheckStateStore;
import tates.pixelmons.R;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Set by launch(). view() and text() throw NullPointerException if they run before a launch.
     */
    MainActivity activity;

    @Before
    public void reset() {
        // A CheckState with no url is the default. Tests that need another state overwrite it
        // before launching.
        CheckStateStore.checkState.setValue(new CheckState(true, null));
        AdsHelper.INSTANCE.setCachedInterstitial(null);
        AdsHelper.INSTANCE.setAdmobInterstitial(null);
    }

    void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    View view(int id) {
        // Returns null when the id is not on the current top screen. text() then fails with
        // NullPointerException.
        return AppStartTest.shown(activity).getView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Runs the main looper, waiting for background timers too, until done holds (at most ten seconds). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 1000 rounds of 10 ms give the ten-second limit. The real sleep lets timers on other
        // threads fire, and idling then runs main-looper tasks that are due within the same 10 ms.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        // This final check fails the test on timeout instead of letting it go on silently.
        assertTrue(done.getAsBoolean());
    }

    // The button counts to 100 %, is enabled and relabelled, then the ad shows and the catalog
    // follows, also while no check state is set.
    @Test
    public void startProgressThenAdThenCatalog() throws Exception {
        // With no check state at all, the test still expects the full flow to reach the catalog.
        CheckStateStore.checkState.setValue(null);
        launch();
        Button start = (Button) view(R.id.start_button);
        // The button stays disabled until the count reaches 100 %.
        assertFalse(start.isEnabled());
        waitFor(start::isEnabled);
        assertEquals(activity.getString(R.string.download_the_coolest_modes), start.getText().toString());
        // modes_list only exists on the catalog screen, so its appearance shows that navigation
        // happened after the ad.
        waitFor(() -> view(R.id.modes_list) != null);
    }

    // An ad cached earlier shows at once (StartCallback type 3), before the count ends.
    @Test
    public void cachedAdShowsEarly() throws Exception {
        // Idling the looper runs the preload's posted work, so the ad is cached before the
        // activity starts.
        AdsHelper.INSTANCE.preloadInterstitial(RuntimeEnvironment.getApplication(), IgnoredLoadCallback.INSTANCE);
        ShadowLooper.idleMainLooper();
        launch();
        // The catalog is expected to be current straight after setup, with no waiting for the
        // count.
        assertEquals(R.id.fragmentCatalog, AppStartTest.controller(activity).currentDestination().id);
        assertTrue(AdsHelper.INSTANCE.getAdmobInterstitial() != null);
    }

    // A check state with an update url gives the update dialog, whose button opens the link.
    @Test
    public void updateDialogOpensLink() throws Exception {
        CheckStateStore.checkState.setValue(new CheckState(false, "https://example.org/app"));
        launch();
        // The dialog appears asynchronously after launch, so the test polls for it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.update_app), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the click before the started intent is read.
        ShadowLooper.idleMainLooper();
        assertEquals("https://example.org/app", shadowOf(activity).getNextStartedActivity().getDataString());
        // Opening the link does not navigate; the start screen stays current.
        assertEquals(R.id.fragmentStart, AppStartTest.controller(activity).currentDestination().id);
    }

    // Tapping a mode in the catalog opens the mode screen with that mode's id.
    @Test
    public void catalogOpensTappedMode() {
        launch();
        AppStartTest.controller(activity).navigate(R.id.action_fragmentStart_to_fragmentCatalog, null);
        ((ViewGroup) view(R.id.modes_list)).getChildAt(1).performClick();
        // Child 1 is the second row, and the test expects its id 2 to be passed under the key
        // named by the mod_id string resource.
        assertEquals(2, AppStartTest.controller(activity).getCurrentBackStackEntry().arguments.getInt(activity.getString(R.string.mod_id)));
        assertEquals("Dragon Valley", text(R.id.mode_name));
    }

    int shownColor() {
        // Reads the first visible slider image as a GradientDrawable and compares the default
        // colour of its ColorStateList.
        return ((GradientDrawable) ((ImageView) ((ViewGroup) view(R.id.recycler_view_slider)).getChildAt(0)).getDrawable()).getColor().getDefaultColor();
    }

    int color(int drawable) {
        // Loads a reference drawable so the comparison uses the resource's own colour rather than
        // a hard-coded value.
        return ((GradientDrawable) activity.getDrawable(drawable)).getColor().getDefaultColor();
    }

    // The slider wraps both ways; download ends in Play, Play opens the files screen, and
    // Install hands the flag back so the mode screen runs the other variant, ending in Check.
    @Test
    public void modeSliderDownloadFilesAndBack() throws Exception {
        launch();
        Bundle arguments = new Bundle();
        arguments.putInt(activity.getString(R.string.mod_id), 1);
        // Navigates straight to the mode destination with mode id 1, skipping the catalog.
        AppStartTest.controller(activity).navigate(R.id.fragmentMode, arguments);
        view(R.id.button_previous).performClick();
        // From the opening picture, previous is expected to show blue and next then red.
        assertEquals(color(R.drawable.picture_blue), shownColor());
        view(R.id.button_next).performClick();
        assertEquals(color(R.drawable.picture_red), shownColor());

        view(R.id.button_download).performClick();
        // The progress bar is shown as soon as download is clicked.
        assertEquals(View.VISIBLE, view(R.id.progress).getVisibility());
        waitFor(() -> text(R.id.button_download).equals(activity.getString(R.string.play)));
        assertEquals(100, ((ProgressBar) view(R.id.progress)).getProgress());
        // Once the label reads Play, the bar stands at 100 and is hidden again.
        assertEquals(View.GONE, view(R.id.progress).getVisibility());

        view(R.id.button_download).performClick();
        // The files screen lists the mode's files one per line, so both names are joined with a
        // newline.
        assertEquals("castle.mcpack\ncastle_skins.zip", text(R.id.files_list));
        view(R.id.button_install).performClick();
        // Install goes back to the mode destination, where the other variant of the download runs.
        assertEquals(R.id.fragmentMode, AppStartTest.controller(activity).currentDestination().id);
        assertEquals(View.VISIBLE, view(R.id.progress).getVisibility());
        // This variant ends with the Check label instead of Play.
        waitFor(() -> text(R.id.button_download).equals(activity.getString(R.string.check)));
        assertEquals(100, ((ProgressBar) view(R.id.progress)).getProgress());
    }
}
