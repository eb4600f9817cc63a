// Stand-in for the Yandex Mobile Ads SDK: why a load failed, e.g. code 2 for a blank ad unit id.
package com.yandex.mobile.ads.common;

public final class AdRequestError {
    public final int code;
    public final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
