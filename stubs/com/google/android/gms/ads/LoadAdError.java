// Stand-in for Google Mobile Ads: why a load failed, e.g. code 1 for a blank ad unit id.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message, "com.google.android.gms.ads");
    }
}
