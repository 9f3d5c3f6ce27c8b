/*
 * Sets the AR screen's layout. When the device is online, it adds an adaptive banner to the
 * container, and ArAdListener receives the banner's load events. When offline, it hides the
 * container.
 */
package com.sellevio.liveearth.liveweb.webcamapp.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sellevio.liveearth.liveweb.webcamapp.R;

import app.compass.AdActivity2;
import app.compass.ArAdListener;

/**
 * AR screen, opened from the main and compass menus: a back button and a banner when ads may show.
 */
public class ArScreen extends AdActivity2 {
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_screen);
        this.adContainer = findViewById(R.id.adContainer);
        // canShowAds only checks that the active network is connected.
        if (AdActivity2.canShowAds(this)) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_home_footer));
            // The size has to be set before loadAd is called; here it comes from the screen's
            // width in dp.
            adView.setAdSize(getBannerAdSize());
            this.adContainer.addView(adView);
            adView.setAdListener(new ArAdListener(this));
            adView.loadAd(new AdRequest(new AdRequest.Builder()));
        } else {
            // GONE rather than INVISIBLE, so the empty container takes no room in the layout.
            this.adContainer.setVisibility(View.GONE);
        }
    }

    public void ivBack(View view) {
        finish();
    }
}
