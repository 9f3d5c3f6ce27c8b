/*
 * Banner load listener for the compass screen. It shows the activity's bannerContainer once an ad
 * loads, and sets it GONE on failure so the empty slot takes no layout space.
 */
package app.compass;

import android.view.View;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

public class CompassBannerVisibilityListener extends AdListener {
    public final CompassActivity activity;

    public CompassBannerVisibilityListener(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        activity.bannerContainer.setVisibility(View.GONE);
    }
}
