// Stand-in for the AppMetrica UI accessor: forwards an activity's fragment resumes and pauses.
package com.yandex.metrica.uiaccessor;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import uiaccess.FragmentEventListener;

public final class FragmentLifecycleCallback extends FragmentManager.FragmentLifecycleCallbacks {
    public final FragmentEventListener listener;
    public final Activity activity;

    public FragmentLifecycleCallback(FragmentEventListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onFragmentResumed(FragmentManager manager, Fragment fragment) {
        listener.onFragmentEvent(activity, fragment, "resumed");
    }

    @Override
    public void onFragmentPaused(FragmentManager manager, Fragment fragment) {
        listener.onFragmentEvent(activity, fragment, "paused");
    }
}
