// Stand-in for the Vungle SDK: an ad, named in the events its listener v0_2 is told.
package com.vungle.ads;

public final class f0_2 {
}
