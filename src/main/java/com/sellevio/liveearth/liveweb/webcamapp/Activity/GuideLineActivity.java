/*
 * Shows the guide layout with a standard-size banner that is rebuilt on every onStart when ads are
 * allowed. The banner request asks AdMob for a collapsible banner anchored at the top, and any
 * previous banner in the container is destroyed and removed first. When ads are not allowed, the
 * container is left as it is. ivBack simply finishes the activity.
 */
package com.sellevio.liveearth.liveweb.webcamapp.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.sellevio.liveearth.liveweb.webcamapp.R;

import app.compass.AdActivity2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class GuideLineActivity extends AdActivity2 {
    public FrameLayout cardAdmobNative;


    @Override
    public void onStart() {
        super.onStart();
        if (AdActivity2.canShowAds(this)) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_home_footer));
            adView.setAdSize(AdSize.BANNER);

            Bundle extras = new Bundle();
            // AdMob reads collapsible=top from the network extras bundle, which is attached to the
            // request below.
            extras.putString("collapsible", "top");

            FrameLayout adContainer = findViewById(R.id.banner_container);
            // Clears the previous banner first, so repeated starts never stack banners.
            destroyOldBanner(adContainer);
            adContainer.removeAllViews();
            adContainer.addView(adView);

            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            adView.loadAd(new AdRequest(requestBuilder));
        }
    }

    public void ivBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_line);
        cardAdmobNative = (FrameLayout) findViewById(R.id.cardAdmobNative);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ad_guid);
    }
}
