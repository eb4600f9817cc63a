/*
 * Each event carries the activity and fragment involved, plus the event's name as a string.
 */
package uiaccess;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** Told when a fragment of a subscribed activity resumes or pauses, e.g. event "resumed". */
public interface FragmentEventListener {
    void onFragmentEvent(Activity activity, Fragment fragment, String event);
}
