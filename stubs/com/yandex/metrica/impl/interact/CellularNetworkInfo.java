// Stand-in for the AppMetrica SDK: cell info as text a, e.g. "network_type=LTE&cell_id=42", written by TypeTaggedHolder.a(Zj).
package com.yandex.metrica.impl.interact;

public final class CellularNetworkInfo {
    public String a = "";
}
