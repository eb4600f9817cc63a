// Stand-in for the Vungle mediation adapter: log tag and the AdMob error made from a Vungle error.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.vungle.ads.VungleError;

public final class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";

    /** Keeps code and message, e.g. (2, "Placement id is blank") in domain "com.vungle.ads". */
    public static AdError getAdError(VungleError error) {
        return new AdError(error.code, error.message, "com.vungle.ads");
    }
}
