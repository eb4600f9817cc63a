package app.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.StringPreference;

/** Identity values kept in the "sdk_identity" preferences: the last advertising id and the ad tracking choice. */
public final class IdentityState {
    public final SharedPreferences preferences;
    public final StringPreference advertisingIdStore;
    public final StringPreference adTrackingPreference;

    public IdentityState(Context context) {
        preferences = context.getSharedPreferences("sdk_identity", Context.MODE_PRIVATE);
        advertisingIdStore = new StringPreference(preferences, "advertisingId");
        adTrackingPreference = new StringPreference(preferences, "adTrackingEnabled");
    }
}
