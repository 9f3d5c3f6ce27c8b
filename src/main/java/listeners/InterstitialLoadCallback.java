package listeners;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.Level;

/**
 * Keeps the loaded interstitial on the level screen; once shown and dismissed it is dropped and the
 * waiting dialog closed. A failed load leaves interstitialAd unchanged.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Level activity;

    public InterstitialLoadCallback(Level activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                activity.progressDialog.dismiss();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                activity.interstitialAd = null;
                activity.progressDialog.dismiss();
            }
        });
    }
}
