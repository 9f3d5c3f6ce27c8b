package listeners;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.Level;

import ads.AdCallback;

/**
 * Keeps the loaded interstitial on the level screen; once shown and dismissed it is dropped and the
 * waiting dialog closed. A failed load leaves interstitialAd unchanged.
 */
public class InterstitialLoadCallback extends interstitial.InterstitialLoadCallback {
    public final Level activity;

    public InterstitialLoadCallback(Level activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        InterstitialAd interstitialAd = (InterstitialAd) loadedAd;
        activity.interstitialAd = interstitialAd;
        interstitialAd.setAdCallback(new AdCallback() {
            @Override
            public void onAdClosed() {
                activity.progressDialog.dismiss();
            }

            @Override
            public void onAdDismissed() {
                activity.interstitialAd = null;
                activity.progressDialog.dismiss();
            }
        });
    }
}
