// Stand-in for the Yandex ads SDK: reads an ad target's state.
package com.yandex.mobile.ads.impl;

public final class yp1 {
    public static boolean d(c5.e_2 target) {
        return target.destroyed;
    }

    public static int b(c5.e_2 target) {
        return target.shownCount;
    }
}
