// Stand-in for the Yandex ads SDK: says whether a banner controller no longer takes window events.
package com.yandex.mobile.ads.impl;

import banner.BannerController;

public final class n7_2 {
    /** True once the controller is destroyed. */
    public static boolean a(BannerController controller) {
        return controller.destroyed;
    }
}
