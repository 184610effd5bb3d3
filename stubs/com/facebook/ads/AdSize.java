// Stand-in for the ad network SDK, which can't be had here; see Network for how ads "load".
package com.facebook.ads;

/** A banner's size, by its height in dp. */
public enum AdSize {
    BANNER_HEIGHT_50(50),
    RECTANGLE_HEIGHT_250(250);

    /**
     * Height alone, in dp; the real AdSize also carries a width.
     */
    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
