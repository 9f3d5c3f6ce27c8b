package app.compass;

import android.util.Log;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.SplashScreen;

public class SplashAdLoadListener extends r3.b_2 {
    public final SplashScreen splashScreen;

    @Override
    public void b(Object obj) {
        r3.a_2 interstitialAd = (r3.a_2) obj;
        // Both outcomes cancel longTimer first and then open the next screen.
        splashScreen.longTimer.cancel();
        // The ad is kept in the static field that MainActivityTask action 0 later uses.
        SplashScreen.interstitialAd = interstitialAd;
        SplashScreen.openNextScreen(splashScreen);
    }

    @Override
    public void a(h3.j_2 logTask) {
        // logTask.p is cast to String only for this log line.
        Log.d("Ads loader", "onAdFailedToLoad: " + (String) logTask.p);
        splashScreen.longTimer.cancel();
        SplashScreen.openNextScreen(splashScreen);
    }

    public SplashAdLoadListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

}
