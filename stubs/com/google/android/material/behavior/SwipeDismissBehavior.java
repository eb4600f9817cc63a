// Stand-in for Material: swipe-to-dismiss settings (fade start g and end h, direction e) and the listener b told of a dismissed view.
package com.google.android.material.behavior;

import android.view.View;

import f2.SuccessForwarder;

public class SwipeDismissBehavior {
    public float g;
    public float h;
    public int e;
    public SuccessForwarder b;

    /** Only a visible view can be swiped away. */
    public boolean r(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
