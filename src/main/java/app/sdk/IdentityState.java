/*
 * Identity storage bound to one private SharedPreferences file, with each stored key wrapped in a
 * PreferenceValue. Both values share the same preferences object, so they are read from and
 * written to the same file.
 */
package app.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/** Identity values kept in the "sdk_identity" preferences: the last advertising id and the ad tracking choice. */
public final class IdentityState {
    public final SharedPreferences preferences;
    public final PreferenceValue advertisingIdStore;
    public final PreferenceValue adTrackingPreference;

    public IdentityState(Context context) {
        preferences = context.getSharedPreferences("sdk_identity", Context.MODE_PRIVATE);
        advertisingIdStore = new PreferenceValue(preferences, "advertisingId");
        adTrackingPreference = new PreferenceValue(preferences, "adTrackingEnabled");
    }
}
