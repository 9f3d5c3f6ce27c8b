package app.compass;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class CompassInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final CompassActivity activity;

    public CompassInterstitialLoadCallback(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The loaded ad is stored on the activity
        // with a dismiss callback attached. A failed load leaves activity.interstitialAd
        // unchanged.
        // Ad loaded successfully
        activity.interstitialAd = interstitialAd;// Ad loaded successfully

        interstitialAd.setFullScreenContentCallback(new CompassAdDismissCallback(activity));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {

    }
}
