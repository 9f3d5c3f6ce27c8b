package callbacks;

import com.sellevio.liveearth.liveweb.webcamapp.AppOpenAd.AppOpenManagerSplash;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of AppOpenManagerSplash's app-open ad: while it shows isShowingAd is true;
 * once dismissed the held ad is dropped and the next one is loaded.
 */
public final class SplashDismissCallback extends FullScreenContentCallback {
    public final AppOpenManagerSplash manager;

    public SplashDismissCallback(AppOpenManagerSplash manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManagerSplash.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManagerSplash.isShowingAd = false;
        manager.loadAd();
    }
}
