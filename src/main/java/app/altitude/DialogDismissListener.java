package app.altitude;

import com.sellevio.liveearth.liveweb.webcamapp.Altitude.AltActivity;

import ads.AdCallback;

public class DialogDismissListener extends AdCallback {

    public final AltActivity activity;
    public DialogDismissListener(AltActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.progressDialog.dismiss();
    }

    @Override
    public void c() {
        // c() also drops the activity's interstitialAd reference, while a() only dismisses the
        // dialog.
        activity.interstitialAd = null;
        activity.progressDialog.dismiss();
    }
}
