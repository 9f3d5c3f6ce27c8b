package app.altitude;

import android.view.View;

import com.sellevio.liveearth.liveweb.webcamapp.Altitude.AltActivity;

import h3.j_2;

public class BannerVisibilityListener extends h3.b_2 {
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
    public void c(j_2 error) {
        activity.bannerContainer.setVisibility(View.GONE);
    }

}
