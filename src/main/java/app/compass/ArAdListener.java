package app.compass;

import android.view.View;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.ArScreen;

public class ArAdListener extends com.google.android.gms.ads.AdListener {

    public final ArScreen screen;

    public ArAdListener(ArScreen screen) {
        this.screen = screen;
    }

    /**
     * Hides the container when a load fails and shows it again when an ad loads.
     */
    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError errorInfo) {
        screen.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        screen.adContainer.setVisibility(View.VISIBLE);
    }
}
