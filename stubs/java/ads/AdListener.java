// Stand-in for the ads SDK's ad listener (banners and the native loader). The SDK calls e() and
// c(error); by default they pass on to onAdLoaded() and onAdFailedToLoad(error), so a subclass may
// override either name.
package ads;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdListener {
    /** An ad has loaded. */
    public void e() {
        onAdLoaded();
    }

    /** The load failed. */
    public void c(LoadAdError error) {
        onAdFailedToLoad(error);
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
