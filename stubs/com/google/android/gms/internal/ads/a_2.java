// Stand-in for Google Mobile Ads internals: builds a message from text and a number.
package com.google.android.gms.internal.ads;

public final class a_2 {
    /** ("byteCount < 0: ", -1) gives "byteCount < 0: -1". */
    public static String j(String text, long value) {
        return text + value;
    }
}
