// Stand-in for Google Mobile Ads: an ad error with code, message and domain, e.g. (3, "No fill.", "com.vungle.ads").
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /**
     * Plain text here; the SDK's AdError prints its fields as JSON.
     */
    @Override
    public String toString() {
        // e.g. "3 No fill. (com.vungle.ads)"
        return this.code + " " + this.message + " (" + this.domain + ")";
    }
}
