// Stand-in for the Vungle SDK: the banner ad listener, told the same events as v0_2.
package com.vungle.ads;

public interface u_2 extends v0_2 {
}
