/*
 * Bridges the ads library's full-screen callbacks to a Kotlin boolean callback. A dismissal maps
 * to true and a failure to show maps to false. Both are dropped once the hosting activity is
 * finishing, so the callback never runs against a closing screen.
 */
package adcallback;

import android.app.Activity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reports a full-screen ad's end: true once it closes, false if it cannot show; nothing once activity finishes. */
public final class InterstitialCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final Function1<? super Boolean, Unit> callback;

    public InterstitialCallback(Activity activity, Function1<? super Boolean, Unit> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (!activity.isFinishing()) {
            callback.invoke(true);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // The AdError's details are not passed on, so callers learn only that showing failed.
        if (!activity.isFinishing()) {
            callback.invoke(false);
        }
    }
}
