/*
 * subscribe and unsubscribe take the same activity, marking where following starts and stops.
 */
package uiaccess;

import android.app.Activity;

/** Follows an activity's fragments between subscribe and unsubscribe. */
public interface ActivitySubscriber {
    void subscribe(Activity activity);

    void unsubscribe(Activity activity);
}
