/*
 * Shows the activity's banner container when a banner ad loads. When loading fails it sets the
 * container to GONE rather than INVISIBLE, so a failed banner takes no space in the layout.
 */
package app.altitude;

import android.view.View;

import com.sellevio.liveearth.liveweb.webcamapp.Altitude.AltActivity;

import com.google.android.gms.ads.LoadAdError;

public class BannerVisibilityListener extends com.google.android.gms.ads.AdListener {
    public final AltActivity activity;
    public BannerVisibilityListener(AltActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.bannerContainer.setVisibility(View.GONE);
    }

}
