/*
 * Receives the interstitial load result. On success the ad is stored on the activity and given a
 * DialogDismissListener, which clears that same field again once the ad is dismissed.
 */
package app.altitude;

import com.sellevio.liveearth.liveweb.webcamapp.Altitude.AltActivity;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ActivityBindingListener extends InterstitialAdLoadCallback {
    public final AltActivity activity;
    public ActivityBindingListener(AltActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {

    }

    /**
     * A failed load is ignored, so activity.interstitialAd keeps whatever value it already had.
     */
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new DialogDismissListener(activity));
    }
}
