package app.altitude;

import com.sellevio.liveearth.liveweb.webcamapp.Altitude.AltActivity;

import h3.j_2;

import r3.a_2;

public class ActivityBindingListener extends r3.b_2 {
    public final AltActivity activity;
    public ActivityBindingListener(AltActivity activity) {
        this.activity = activity;
    }

    /**
     * Failure is ignored, so the activity's interstitialAd keeps its previous value.
     */
    @Override
    public void a(j_2 error) {

    }

    @Override
    public void b(Object object) {
        // Any other object type throws ClassCastException here.
        a_2 interstitialAd = (a_2) object;
        this.activity.interstitialAd = interstitialAd;
        interstitialAd.b(new DialogDismissListener(activity));
    }
}
