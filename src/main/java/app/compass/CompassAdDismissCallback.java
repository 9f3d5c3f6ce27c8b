/*
 * Full-screen ad callback for the compass screen. It closes the activity's progress dialog when
 * the ad appears. When the ad is dismissed, it also clears the stored interstitial.
 */
package app.compass;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;

import com.google.android.gms.ads.FullScreenContentCallback;

public class CompassAdDismissCallback extends FullScreenContentCallback {

    public final CompassActivity activity;

    public CompassAdDismissCallback(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.progressDialog.dismiss();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Nulling the field stops a dismissed ad from being shown a second time through the
        // activity.
        activity.interstitialAd = null;
        activity.progressDialog.dismiss();
    }
}
