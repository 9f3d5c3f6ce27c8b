package app.compass;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;

import ads.AdCallback;

public class CompassAdDismissCallback extends AdCallback {

    public final CompassActivity activity;

    public CompassAdDismissCallback(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.progressDialog.dismiss();
    }

    /**
     * Only dismissal clears interstitialAd. Both callbacks need progressDialog to be non-null.
     */
    @Override
    public void onAdDismissed() {
        activity.interstitialAd = null;
        activity.progressDialog.dismiss();
    }
}
