// Stand-in for the Tapjoy SDK: the action request type that placement reward and failure callbacks name.
package com.tapjoy;

public final class TJActionRequest {
}
