// Stand-in for Material: swipe-to-dismiss settings (fade start and end, direction) and the listener told of a dismissed view.
package com.google.android.material.behavior;

import android.view.View;

import f2.SuccessForwarder;

public class SwipeDismissBehavior {
    public float alphaStartSwipeDistance;
    public float alphaEndSwipeDistance;
    public int swipeDirection;
    public SuccessForwarder listener;

    /** Only a visible view can be swiped away. */
    public boolean canSwipeDismissView(View view) {
        // Material's SwipeDismissBehavior returns true for any view.
        return view.getVisibility() == View.VISIBLE;
    }
}
