// Stand-in for the Vungle SDK: an ad, named in the events its listener BaseAdListener is told.
package com.vungle.ads;

public final class BaseAd {
}
