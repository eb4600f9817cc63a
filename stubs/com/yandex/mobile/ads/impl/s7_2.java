// Stand-in for the Yandex ads SDK: loads and invalidates a mediated interstitial adapter.
package com.yandex.mobile.ads.impl;

import android.content.Context;

import java.util.Map;

public interface s7_2 {
    void a(Context context, q5.e_2 adapter, Object listener, Map localParams, Map serverParams);

    void a(q5.e_2 adapter);
}
