/*
 * Full-screen callback attached to the interstitial in ActivityBindingListener. It closes the
 * activity's progress dialog as soon as the ad appears, and again when the ad is dismissed.
 */
package app.altitude;

import com.sellevio.liveearth.liveweb.webcamapp.Altitude.AltActivity;

import com.google.android.gms.ads.FullScreenContentCallback;

public class DialogDismissListener extends FullScreenContentCallback {

    public final AltActivity activity;
    public DialogDismissListener(AltActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Closing the dialog here means it is gone before the user sees the ad.
        activity.progressDialog.dismiss();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal also drops the activity's interstitialAd reference, while showing only
        // dismisses the dialog.
        activity.interstitialAd = null;
        activity.progressDialog.dismiss();
    }
}
