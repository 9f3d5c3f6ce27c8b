package app.compass;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;

/**
 * Both overrides require countdownDialog to be non-null, and dismissal also clears the stored ad.
 */
public class MainDialogCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final MainActivity activity;

    @Override
    public void onAdShowedFullScreenContent() {
        activity.countdownDialog.dismiss();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.interstitialAd = null;
        activity.countdownDialog.dismiss();
    }

    public MainDialogCallback(MainActivity activity) {
        this.activity = activity;
    }

}
