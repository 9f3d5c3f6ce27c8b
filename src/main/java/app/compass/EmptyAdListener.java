package app.compass;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;

/**
 * Keeps no reference to the activity, and the c override does nothing.
 */
public class EmptyAdListener extends h3.b_2 {

    public EmptyAdListener(MainActivity activity) {
    }

    @Override
    public void c(h3.j_2 errorInfo) {
        // load failures are ignored
    }

}
