// Stand-in for the Yandex ads SDK: checks on an ad target, b() still usable, a() seen at least once.
package com.yandex.mobile.ads.impl;

public interface eh0 {
    boolean b();

    boolean a();
}
