package app.compass;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;

/**
 * Keeps no reference to the activity, and the onAdFailedToLoad override does nothing.
 */
public class EmptyAdListener extends com.google.android.gms.ads.AdListener {

    public EmptyAdListener(MainActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError errorInfo) {
        // load failures are ignored
    }

}
