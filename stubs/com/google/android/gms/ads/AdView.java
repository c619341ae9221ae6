/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads). A small stand-in written
 * from its callers: no ad ever fills, every load reports a failure, and the banner shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An empty banner view: a load never fills it.
 */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
    }
}
