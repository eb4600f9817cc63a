// Stand-in for the Tapjoy SDK: the overlay activity that shows an ad unit's progress and close button.
package com.tapjoy;

import android.os.Bundle;
import android.widget.RelativeLayout;

import ads.mediation.BaseOverlayActivity;
import ads.mediation.FullScreenAdCounter;

public final class TJAdUnitActivity extends BaseOverlayActivity {

    /** Places the progress bar and the close button (top right) in the root layout and shows it. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout.addView(progressBar);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rootLayout.addView(closeButton, closeParams);
        setContentView(rootLayout, layoutParams);
        FullScreenAdCounter.showing++;
    }

    /** Back or close ends the overlay. */
    @Override
    public void onBackAction() {
        finish();
    }

    @Override
    public void onDestroy() {
        FullScreenAdCounter.showing--;
        super.onDestroy();
    }
}
