package app.compass;

import com.google.android.play.core.install.InstallState;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.SplashScreen;

import java.util.Objects;

public final class InstallStateListener implements s6.a_2 {
    public final SplashScreen splashScreen;

    @Override
    public final void a(Object installState) {
        // The argument must be an InstallState. Any other type throws ClassCastException.
        InstallState installState1 = (InstallState) installState;
        SplashScreen splashScreen2 = this.splashScreen;
        com.google.android.gms.ads.interstitial.InterstitialAd obj = SplashScreen.interstitialAd;
        // A null splashScreen throws here, before the state code is read. Every code other than 11
        // is ignored.
        Objects.requireNonNull(splashScreen2);
        // 11: the update has been downloaded
        if (installState1.c() == 11) {
            splashScreen2.consentInfo.b();
        }
    }

    public InstallStateListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

}
