// Stand-in for the Yandex ads SDK: the registered mediation networks, looked up by class.
package com.yandex.mobile.ads.impl;

import android.content.Context;

import java.util.ArrayList;

public final class fh0 {
    public final ArrayList networks = new ArrayList();

    /** The first registered network of the class, or null if none is, e.g. a(context, MediationNetwork.class). */
    public final yg0 a(Context context, Class type) {
        for (Object network : this.networks) {
            if (type.isInstance(network)) {
                return new yg0(context, network);
            }
        }
        return null;
    }
}
