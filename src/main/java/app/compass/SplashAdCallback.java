package app.compass;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.SplashScreen;

public class SplashAdCallback extends ads.AdCallback {

    /**
     * The activity argument is not kept.
     */
    public SplashAdCallback(MainActivity activity) {
    }

    @Override
    public void c() {
        // Clears the shared ad, and MainActivityTask action 0 requires it to be non-null.
        SplashScreen.interstitialAd = null;
    }

}
