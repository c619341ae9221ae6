package com.alnonex.tattoomaker.listner;

/**
 * Called once the interstitial is gone, whether it was shown and closed or never loaded.
 */
public interface onFullAdClick {
    void onAdClose();
}
