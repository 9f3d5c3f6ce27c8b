package callbacks;

import com.sellevio.liveearth.liveweb.webcamapp.AppOpenAd.AppOpenManagerAUS;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of AppOpenManagerAUS's app-open ad: while it shows isShowingAd is true;
 * once dismissed the held ad is dropped and the next one is loaded.
 */
public final class AppOpenDismissCallback extends FullScreenContentCallback {
    public final AppOpenManagerAUS manager;

    public AppOpenDismissCallback(AppOpenManagerAUS manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManagerAUS.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManagerAUS.isShowingAd = false;
        manager.loadAd();
    }
}
