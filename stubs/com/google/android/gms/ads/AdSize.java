// Stand-in for Google Mobile Ads: a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A full-width banner: 411 dp wide gives 411 x 51, never under 50 or over 90 dp high. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Height is width / 8 here; the SDK also weighs screen height.
        return new AdSize(width, Math.max(50, Math.min(90, width / 8)));
    }
}
