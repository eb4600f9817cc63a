// Stand-in for the Yandex ads SDK: the SDK settings an app stored; a(context) is null until some were stored, P() tells whether banner controls are hidden.
package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.content.SharedPreferences;

public class r81 {
    static final r81 store = new r81();
    public boolean hideControls;

    public static r81 c() {
        return store;
    }

    public final r81 a(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("yandex_ads_settings", Context.MODE_PRIVATE);
        if (!preferences.contains("hide_controls")) {
            return null;
        }
        r81 settings = new r81();
        settings.hideControls = preferences.getBoolean("hide_controls", false);
        return settings;
    }

    public final boolean P() {
        return hideControls;
    }
}
