/*
 * Completes an in-app update once its download has finished. Play Core reports each install state
 * change to onStateUpdate, and only the DOWNLOADED status leads to a call to completeUpdate on the
 * splash screen's update manager.
 */
package app.compass;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.SplashScreen;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final SplashScreen splashScreen;

    @Override
    public final void onStateUpdate(InstallState installState) {
        // Every status but a finished download is ignored.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            // splashScreen.appUpdateManager must already be set by the time a DOWNLOADED state
            // arrives.
            splashScreen.appUpdateManager.completeUpdate();
        }
    }

    public InstallStateListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

}
