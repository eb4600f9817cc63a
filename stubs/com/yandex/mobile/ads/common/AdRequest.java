// Stand-in for the Yandex Mobile Ads SDK: a request, e.g. new AdRequest.Builder().build().
package com.yandex.mobile.ads.common;

public class AdRequest {
    public static class Builder {
        public final AdRequest build() {
            return new AdRequest();
        }
    }
}
