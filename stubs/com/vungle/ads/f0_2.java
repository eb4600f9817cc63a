// Stand-in for the Vungle SDK: an ad for one placement; load() answers through its listener.
package com.vungle.ads;

import android.content.Context;

public final class f0_2 {
    public final Context context;
    public final String placementId;
    public final v0_2 listener;
    public boolean loaded;

    public f0_2(Context context, String placementId, v0_2 listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    /** A blank placement id fails with code 2; any other loads. */
    public final void load() {
        if (this.placementId == null || this.placementId.trim().isEmpty()) {
            this.listener.onAdFailedToLoad(this, new w2_2(2, "Placement id is blank"));
            return;
        }
        this.loaded = true;
        this.listener.onAdLoaded(this);
    }

    /** Plays a loaded ad from start to end: start, impression, end; an ad not loaded fails with code 3. */
    public final void play() {
        if (!this.loaded) {
            this.listener.onAdFailedToPlay(this, new w2_2(3, "Ad is not loaded"));
            return;
        }
        this.loaded = false;
        this.listener.onAdStart(this);
        this.listener.onAdImpression(this);
        this.listener.onAdEnd(this);
    }
}
