package app.compass;

import android.view.View;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.ArScreen;

public class ArAdListener extends ads.AdListener {

    public final ArScreen screen;

    public ArAdListener(ArScreen screen) {
        this.screen = screen;
    }

    /**
     * Hides the container when c is called and shows it again when e is called.
     */
    @Override
    public void c(com.google.android.gms.ads.LoadAdError errorInfo) {
        screen.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void e() {
        screen.adContainer.setVisibility(View.VISIBLE);
    }
}
