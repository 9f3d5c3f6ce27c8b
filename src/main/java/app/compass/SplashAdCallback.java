/*
 * Clears the interstitial ad stored statically on SplashScreen when it is dismissed. Until a new
 * ad loads, MainActivityTask code 0 has no ad to show. The activity argument is not kept.
 */
package app.compass;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.SplashScreen;

public class SplashAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {

    public SplashAdCallback(MainActivity activity) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        SplashScreen.interstitialAd = null;
    }

}
