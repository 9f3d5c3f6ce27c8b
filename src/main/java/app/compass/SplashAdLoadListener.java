package app.compass;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.SplashScreen;

public class SplashAdLoadListener extends interstitial.InterstitialLoadCallback {
    public final SplashScreen splashScreen;

    @Override
    public void b(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        // Both outcomes cancel longTimer first and then open the next screen.
        splashScreen.longTimer.cancel();
        // The ad is kept in the static field that MainActivityTask action 0 later uses.
        SplashScreen.interstitialAd = interstitialAd;
        SplashScreen.openNextScreen(splashScreen);
    }

    @Override
    public void a(LoadAdError logTask) {
        // logTask.p is cast to String only for this log line.
        Log.d("Ads loader", "onAdFailedToLoad: " + (String) logTask.p);
        splashScreen.longTimer.cancel();
        SplashScreen.openNextScreen(splashScreen);
    }

    public SplashAdLoadListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

}
