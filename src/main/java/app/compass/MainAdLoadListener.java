/*
 * Receives the result of an interstitial load for MainActivity. On success it stores the ad in
 * activity.interstitialAd and attaches a MainDialogCallback. That callback dismisses the countdown
 * dialog when the ad shows and clears the stored ad on dismissal. A failed load leaves the stored
 * ad unchanged.
 */
package app.compass;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;

public class MainAdLoadListener extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    @Override
    public void onAdLoaded(InterstitialAd mInterstitialAd) {
        activity.interstitialAd = mInterstitialAd;
        mInterstitialAd.setFullScreenContentCallback(new MainDialogCallback(activity));
    }

    public MainAdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorInfo) {
        // load failures are ignored
    }

}
