// Stand-in for the ad network SDK, which can't be had here; see Network for how ads "load".
package com.facebook.ads;

/** Why an ad failed to load. */
public class AdError {
}
