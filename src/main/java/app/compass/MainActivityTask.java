/*
 * Runnable that MainActivity uses for one of two jobs, chosen by taskId. Code 0 shows the
 * interstitial ad stored statically on SplashScreen. Any other code starts the ad countdown.
 */
package app.compass;

import android.app.AlertDialog;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.SplashScreen;

public final class MainActivityTask implements Runnable {
    public final int action;
    public final MainActivity activity;

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                var vd = this.activity;
                AlertDialog ad = vd.loadingDialog;
                // A null or hidden loading dialog is left alone; only a showing one is dismissed
                // before the ad appears.
                if (ad != null && ad.isShowing()) {
                    vd.loadingDialog.dismiss();
                }
                // Requires SplashScreen.interstitialAd to be non-null. The callback is passed in
                // before show is called.
                SplashScreen.interstitialAd.setFullScreenContentCallback(new SplashAdCallback(vd));
                // The ad is shown over MainActivity. SplashAdCallback clears the static reference
                // once the ad is dismissed.
                SplashScreen.interstitialAd.show(vd);
                break;
            }
            default: {
                var vd = this.activity;
                vd.startAdCountdown();
                break;
            }
        }
    }

    public MainActivityTask(MainActivity mainActivity, int taskId) {
        action = taskId;
        this.activity = mainActivity;
    }

}
