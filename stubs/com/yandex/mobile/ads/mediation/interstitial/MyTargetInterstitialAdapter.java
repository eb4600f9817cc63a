// Stand-in for the MyTarget mediation adapter: loads an interstitial for the slot id the server gives.
package com.yandex.mobile.ads.mediation.interstitial;

import android.content.Context;

import java.util.Map;

public final class MyTargetInterstitialAdapter extends q5.e_2 {
    public r5.a_2 listener;
    public boolean loaded;

    /** serverParams "slot_id" picks the ad, e.g. "1357"; a blank or missing slot id fails. */
    @Override
    public final void loadInterstitial(Context context, r5.a_2 listener, Map localParams, Map serverParams) {
        this.listener = listener;
        Object slotId = serverParams.get("slot_id");
        if (slotId == null || slotId.toString().trim().isEmpty()) {
            listener.onInterstitialFailedToLoad("Invalid slot id");
            return;
        }
        // Unlike the real adapter, no ad request is made, so any non-blank slot id loads at once.
        this.loaded = true;
        listener.onInterstitialLoaded();
    }

    /** Drops the loaded ad and the listener. */
    @Override
    public final void onInvalidate() {
        this.loaded = false;
        this.listener = null;
    }
}
