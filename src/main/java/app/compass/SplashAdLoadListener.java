/*
 * Ends the splash screen's wait on the first interstitial load result. On success and on failure
 * it cancels longTimer and calls openNextScreen. Success also stores the ad statically on
 * SplashScreen, where MainActivityTask later shows it.
 */
package app.compass;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.SplashScreen;

public class SplashAdLoadListener extends InterstitialAdLoadCallback {
    public final SplashScreen splashScreen;

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        splashScreen.longTimer.cancel();
        // Stored before openNextScreen runs, so the next screen already finds the ad.
        SplashScreen.interstitialAd = interstitialAd;
        SplashScreen.openNextScreen(splashScreen);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The failure is only logged; the app then continues exactly as in the success path, minus
        // the stored ad.
        Log.d("Ads loader", "onAdFailedToLoad: " + error.getMessage());
        splashScreen.longTimer.cancel();
        SplashScreen.openNextScreen(splashScreen);
    }

    public SplashAdLoadListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

}
