// Stand-in for the Yandex ads SDK: a mediation network found for a context.
package com.yandex.mobile.ads.impl;

import android.content.Context;

public final class yg0 {
    public final Context context;
    public final Object network;

    public yg0(Context context, Object network) {
        this.context = context;
        this.network = network;
    }
}
