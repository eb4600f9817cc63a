/*
 * Drives the app from its launcher activity through its main screens under Robolectric, advancing
 * the main looper by hand and printing every visible text after each step.
 */
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tudefy.expuls.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import tates.pixelmons.R;

/**
 * Starts the app's launcher activity under Robolectric and prints the texts each screen shows on the
 * way start -> catalog -> mode -> download -> files -> back.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    MainActivity activity;

    @Test
    public void launch() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its views exist.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        show("start screen");
        // The start button counts to 100 % over about three seconds of main looper time.
        View start = activity.findViewById(R.id.start_button);
        // Runs main looper tasks one at a time and stops as soon as the button becomes enabled.
        while (!start.isEnabled()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        show("after the progress");
        // Runs the tasks now due on the main looper before printing again.
        ShadowLooper.idleMainLooper();
        show("after the ad");
        ((ViewGroup) activity.findViewById(R.id.modes_list)).getChildAt(0).performClick();
        show("mode screen");
        // The same button starts the download here and, once the download is done, leads to the
        // files screen.
        activity.findViewById(R.id.button_download).performClick();
        waitForProgress();
        show("after the download");
        activity.findViewById(R.id.button_download).performClick();
        show("files screen");
        activity.findViewById(R.id.button_install).performClick();
        waitForProgress();
        show("back on the mode screen, after the install");
    }

    /** The download runs on background timers: waits while its progress bar shows. */
    void waitForProgress() throws InterruptedException {
        // The real sleep lets background threads advance, and the looper idle runs what they post;
        // do-while makes one round happen before the first visibility check.
        do {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        } while (activity.findViewById(R.id.progress).getVisibility() == View.VISIBLE);
    }

    void show(String title) {
        System.out.println("== " + title);
        print(activity.getWindow().getDecorView());
    }

    /** Prints every shown TextView's text (buttons included), depth first. */
    static void print(View view) {
        // An invisible or gone view is skipped together with its whole subtree, even children
        // marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
