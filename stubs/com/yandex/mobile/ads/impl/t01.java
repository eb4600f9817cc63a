// Stand-in for the Yandex Mobile Ads SDK: one key/value pair of request parameters.
package com.yandex.mobile.ads.impl;

public final class t01 {
    public final String key;
    public final Object value;

    public t01(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
