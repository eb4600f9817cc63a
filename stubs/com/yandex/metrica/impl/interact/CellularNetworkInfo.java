// Stand-in for the AppMetrica SDK: cell info as text, e.g. "network_type=LTE&cell_id=42".
package com.yandex.metrica.impl.interact;

import ads.mediation.TypeTaggedHolder;

import com.yandex.metrica.impl.ob.Zj;

public final class CellularNetworkInfo {
    public String a = "";

    /** Reads the source's current cell info through TypeTaggedHolder.a(Zj). */
    public CellularNetworkInfo(Zj source) {
        source.a(new TypeTaggedHolder(this, 20));
    }
}
