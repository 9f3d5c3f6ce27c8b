package app.compass;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import interstitial.InterstitialLoadCallback;

public class CompassInterstitialLoadCallback extends InterstitialLoadCallback {
    public final CompassActivity activity;

    public CompassInterstitialLoadCallback(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        // The cast assumes the loader delivers an InterstitialAd. It is stored on the activity
        // with a dismiss callback attached. A failed load leaves activity.interstitialAd
        // unchanged.
        InterstitialAd interstitialAd1 = (InterstitialAd) loadedAd;
        // Ad loaded successfully
        activity.interstitialAd = interstitialAd1;// Ad loaded successfully

        interstitialAd1.setAdCallback(new CompassAdDismissCallback(activity));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {

    }
}
