// Stand-in for the AppMetrica SDK: told the cell info source when asked for its reading.
package com.yandex.metrica.impl.ob;

public interface ak {
    void a(Zj source);
}
