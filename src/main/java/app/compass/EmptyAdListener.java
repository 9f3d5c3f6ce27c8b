package app.compass;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;

/**
 * Keeps no reference to the activity, and the c override does nothing.
 */
public class EmptyAdListener extends ads.AdListener {

    public EmptyAdListener(MainActivity activity) {
    }

    @Override
    public void c(com.google.android.gms.ads.LoadAdError errorInfo) {
        // load failures are ignored
    }

}
