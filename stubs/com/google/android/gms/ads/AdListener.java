/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads). A small stand-in written
 * from its callers: no ad ever fills, every load reports a failure, and the banner shows nothing.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
