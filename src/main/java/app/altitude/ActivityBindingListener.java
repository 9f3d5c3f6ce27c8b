package app.altitude;

import com.sellevio.liveearth.liveweb.webcamapp.Altitude.AltActivity;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ActivityBindingListener extends interstitial.InterstitialLoadCallback {
    public final AltActivity activity;
    public ActivityBindingListener(AltActivity activity) {
        this.activity = activity;
    }

    /**
     * Failure is ignored, so the activity's interstitialAd keeps its previous value.
     */
    @Override
    public void a(LoadAdError error) {

    }

    @Override
    public void b(Object object) {
        // Any other object type throws ClassCastException here.
        InterstitialAd interstitialAd = (InterstitialAd) object;
        this.activity.interstitialAd = interstitialAd;
        interstitialAd.b(new DialogDismissListener(activity));
    }
}
