package app.compass;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;

/**
 * Both overrides require countdownDialog to be non-null, and c also clears the stored ad.
 */
public class MainDialogCallback extends ads.AdCallback {
    public final MainActivity activity;

    @Override
    public void a() {
        activity.countdownDialog.dismiss();
    }

    @Override
    public void c() {
        activity.interstitialAd = null;
        activity.countdownDialog.dismiss();
    }

    public MainDialogCallback(MainActivity activity) {
        this.activity = activity;
    }

}
