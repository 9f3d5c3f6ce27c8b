package app.compass;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;

public class MainAdLoadListener extends interstitial.InterstitialLoadCallback {
    public final MainActivity activity;

    @Override
    public void b(Object obj) {
        // obj must be an InterstitialAd. Any other type throws ClassCastException here.
        InterstitialAd mInterstitialAd = (InterstitialAd) obj;
        activity.interstitialAd = mInterstitialAd;
        // The ad is stored on the activity before MainDialogCallback is attached to it.
        mInterstitialAd.b(new MainDialogCallback(activity));
    }

    public MainAdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(LoadAdError errorInfo) {
        // load failures are ignored
    }

}
