package listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.Level;

/** Shows the level's banner container once an ad loads; a failed load hides it. */
public class BannerAdListener extends AdListener {
    public final Level activity;

    public BannerAdListener(Level activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        activity.bannerContainer.setVisibility(View.GONE);
    }
}
