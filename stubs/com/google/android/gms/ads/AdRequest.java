// Stand-in for Google Mobile Ads: the request every load sends, e.g. new AdRequest.Builder().build().
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public final AdRequest build() {
            return new AdRequest();
        }
    }
}
