// Stand-in for the Vungle SDK: an ad error, e.g. code 2 "Placement id is blank".
package com.vungle.ads;

public final class VungleError {
    public final int code;
    public final String message;

    public VungleError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
