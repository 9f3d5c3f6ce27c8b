package app.compass;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;

public class MainAdLoadListener extends r3.b_2 {
    public final MainActivity activity;

    @Override
    public void b(Object obj) {
        // obj must be an r3.a_2. Any other type throws ClassCastException here.
        r3.a_2 mInterstitialAd = (r3.a_2) obj;
        activity.interstitialAd = mInterstitialAd;
        // The ad is stored on the activity before MainDialogCallback is attached to it.
        mInterstitialAd.b(new MainDialogCallback(activity));
    }

    public MainAdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h3.j_2 errorInfo) {
        // load failures are ignored
    }

}
