package callbacks;

import com.sellevio.liveearth.liveweb.webcamapp.AppOpenAd.AppOpenManagerAUS;

import ads.AdCallback;

/**
 * Full-screen callback of AppOpenManagerAUS's app-open ad: while it shows isShowingAd is true;
 * once dismissed the held ad is dropped and the next one is loaded.
 */
public final class AppOpenDismissCallback extends AdCallback {
    public final AppOpenManagerAUS manager;

    public AppOpenDismissCallback(AppOpenManagerAUS manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        AppOpenManagerAUS.isShowingAd = true;
    }

    @Override
    public void c() {
        manager.appOpenAd = null;
        AppOpenManagerAUS.isShowingAd = false;
        manager.loadAd();
    }
}
