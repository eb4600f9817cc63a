/*
 * Does nothing beyond inflating activity_main after super.onCreate; which screen shows is left to
 * that layout.
 */
package com.tudefy.expuls;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import tates.pixelmons.R;

/** The launcher: shows the nav graph's screens, starting with the start screen. */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
