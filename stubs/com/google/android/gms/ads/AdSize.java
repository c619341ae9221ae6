/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads). A small stand-in written
 * from its callers: no ad ever fills, every load reports a failure, and the banner shows nothing.
 */
package com.google.android.gms.ads;

public final class AdSize {
    /** The standard 320x50 dp banner. */
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
