// Stand-in for the AppMetrica SDK: the cell info source, holding the latest reading (null while none).
package com.yandex.metrica.impl.ob;

public final class Zj {
    public uj info;

    public final uj b() {
        return this.info;
    }
}
