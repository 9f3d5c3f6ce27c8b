/*
 * Banner load listener for the MagneticField screen. It shows adContainer once an ad loads, and
 * sets it GONE on failure so the empty slot takes no layout space.
 */
package app.compass;

import android.view.View;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.MagneticField;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

public class MagneticFieldBannerVisibilityListener extends AdListener {
    public final MagneticField activity;

    public MagneticFieldBannerVisibilityListener(MagneticField activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        activity.adContainer.setVisibility(View.GONE);
    }
}
