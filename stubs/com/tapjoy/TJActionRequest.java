// Stand-in for the Tapjoy SDK: an action request, e.g. a reward, named by its id.
package com.tapjoy;

public final class TJActionRequest {
    public final String requestId;

    public TJActionRequest(String requestId) {
        this.requestId = requestId;
    }
}
