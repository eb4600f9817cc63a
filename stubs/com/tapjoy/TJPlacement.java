// Stand-in for the Tapjoy SDK: a named placement whose listener hears about its content.
package com.tapjoy;

import ads.mediation.PlacementListener;

public final class TJPlacement {
    public final String name;
    public final PlacementListener listener;

    public TJPlacement(String name, PlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }
}
