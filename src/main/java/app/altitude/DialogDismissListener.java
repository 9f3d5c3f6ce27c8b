package app.altitude;

import com.sellevio.liveearth.liveweb.webcamapp.Altitude.AltActivity;

import h3.i_2;

public class DialogDismissListener extends i_2 {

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
