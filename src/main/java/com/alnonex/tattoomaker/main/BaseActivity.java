package com.alnonex.tattoomaker.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.alnonex.tattoomaker.controller.AppController;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Common base of the screens: `activity` (this screen, for contexts) and `app` are ready from
 * `onCreate` on, and a banner ad can be put into any layout.
 */
public class BaseActivity extends AppCompatActivity {
    protected BaseActivity activity;
    protected AppController app;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        activity = this;
        app = (AppController) getApplication();
        super.onCreate(savedInstanceState);
    }

    /**
     * Replaces the layout's content with a new banner and loads it.
     */
    public void adViewToLayout(LinearLayout layout) {
        AdView adView = new AdView(this);
        layout.removeAllViews();
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
