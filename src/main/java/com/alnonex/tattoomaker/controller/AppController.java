package com.alnonex.tattoomaker.controller;

import android.app.Application;
import android.graphics.Bitmap;

import com.alnonex.tattoomaker.listner.onFullAdClick;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Application object: carries the picture from one screen to the next and runs the interstitial
 * shown after saving.
 */
public class AppController extends Application {
    private Bitmap tempBitmap;
    private onFullAdClick adCloseCallback;

    public Bitmap getTempBitmap() {
        return tempBitmap;
    }

    public void setTempBitmap(Bitmap tempBitmap) {
        this.tempBitmap = tempBitmap;
    }

    public void setAdCloseCallback(onFullAdClick adCloseCallback) {
        this.adCloseCallback = adCloseCallback;
    }

    /**
     * Loads an interstitial and shows it as soon as it arrives. The close callback runs when it is
     * closed, or at once if none could be loaded, so the caller always moves on.
     */
    public void loadInterstitial() {
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                adClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                adClosed();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void adClosed() {
        if (adCloseCallback != null)
            adCloseCallback.onAdClose();
    }
}
