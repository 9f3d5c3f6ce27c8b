package app.altitude;

import android.view.View;

import com.sellevio.liveearth.liveweb.webcamapp.Altitude.AltActivity;

import com.google.android.gms.ads.LoadAdError;

public class BannerVisibilityListener extends ads.AdListener {
    public final AltActivity activity;
    public BannerVisibilityListener(AltActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e() {
        activity.bannerContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Any error hides the container with GONE, so it takes no layout space.
     */
    @Override
    public void c(LoadAdError error) {
        activity.bannerContainer.setVisibility(View.GONE);
    }

}
