// Stand-in for the Yandex ads SDK: gives the mediation network found for a context, and is told of a banner view.
package com.yandex.mobile.ads.impl;

import android.content.Context;

import com.yandex.mobile.ads.banner.BannerAdView;

public interface ah0 {
    yg0 a(Context context);

    void g(Context context, BannerAdView bannerAdView);
}
