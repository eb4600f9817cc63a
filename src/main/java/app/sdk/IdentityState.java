package app.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.j0_2;

/** Identity values kept in the "sdk_identity" preferences: the last advertising id and the ad tracking choice. */
public final class IdentityState {
    public final SharedPreferences preferences;
    public final j0_2 advertisingIdStore;
    public final j0_2 adTrackingPreference;

    public IdentityState(Context context) {
        preferences = context.getSharedPreferences("sdk_identity", 0);
        advertisingIdStore = new j0_2(preferences, "advertisingId");
        adTrackingPreference = new j0_2(preferences, "adTrackingEnabled");
    }
}
