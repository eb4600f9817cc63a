// Stand-in for the Tapjoy SDK: a placement whose listener hears about its content.
package com.tapjoy;

import ads.mediation.PlacementListener;

public final class TJPlacement {
    public final PlacementListener listener;

    public TJPlacement(PlacementListener listener) {
        this.listener = listener;
    }
}
