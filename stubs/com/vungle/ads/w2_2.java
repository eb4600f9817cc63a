// Stand-in for the Vungle SDK: an ad error, e.g. code 2 "Placement id is blank".
package com.vungle.ads;

public final class w2_2 {
    public final int code;
    public final String message;

    public w2_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
