package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.sellevio.liveearth.liveweb.webcamapp.AdsManager.AdsLoader;

/** The native loader's ad listener: once a load ends, loaded or not, the loader may load again. */
public class AdListenerAdapter extends AdListener {
    public final AdsLoader loader;

    public AdListenerAdapter(AdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded() {
        loader.setLoading(false);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        loader.setLoading(false);
    }
}
