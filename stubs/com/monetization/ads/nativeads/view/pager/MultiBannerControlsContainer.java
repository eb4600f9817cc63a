// Stand-in for the Yandex ads SDK: holds the page controls of a multi-banner ad.
package com.monetization.ads.nativeads.view.pager;

import android.content.Context;
import android.widget.FrameLayout;

public class MultiBannerControlsContainer extends FrameLayout {
    public MultiBannerControlsContainer(Context context) {
        super(context);
    }
}
