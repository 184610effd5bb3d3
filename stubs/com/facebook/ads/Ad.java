// Stand-in for the ad network SDK, which can't be had here; see Network for how ads "load".
package com.facebook.ads;

/** An ad, handed back to its listener. */
public interface Ad {
}
