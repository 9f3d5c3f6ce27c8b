/*
 * Banner load listener for the digital compass screen. A successful load makes the activity's
 * bannerContainer visible, and a failure sets it GONE so it takes no space in the layout.
 */
package app.compass;

import android.view.View;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.DigitalCompassActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

public class DigitalCompassBannerVisibilityListener extends AdListener {
    public final DigitalCompassActivity activity;

    public DigitalCompassBannerVisibilityListener(DigitalCompassActivity activity) {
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
