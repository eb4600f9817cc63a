// Stand-in for the Vungle SDK: the banner ad listener, told the same events as BaseAdListener.
package com.vungle.ads;

public interface BannerAdListener extends BaseAdListener {
}
