package app.compass;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.SplashScreen;

import java.util.Objects;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final SplashScreen splashScreen;

    @Override
    public final void onStateUpdate(InstallState installState) {
        // The argument must be an InstallState. Any other type throws ClassCastException.
        InstallState installState1 = (InstallState) installState;
        SplashScreen splashScreen2 = this.splashScreen;
        com.google.android.gms.ads.interstitial.InterstitialAd obj = SplashScreen.interstitialAd;
        // A null splashScreen throws here, before the state code is read. Every code other than 11
        // is ignored.
        Objects.requireNonNull(splashScreen2);
        // 11: the update has been downloaded
        if (installState1.installStatus() == InstallStatus.DOWNLOADED) {
            splashScreen2.appUpdateManager.completeUpdate();
        }
    }

    public InstallStateListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

}
