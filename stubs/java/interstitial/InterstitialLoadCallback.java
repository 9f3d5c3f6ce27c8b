// Stand-in for the ads SDK's interstitial load callback. The SDK calls b(ad) and a(error); by
// default they pass on to onAdLoaded(ad) and onAdFailedToLoad(error), so a subclass may override
// either name.
package interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialLoadCallback {
    /** An ad has loaded; it is a com.google.android.gms.ads.interstitial.InterstitialAd. */
    public void b(Object ad) {
        onAdLoaded(ad);
    }

    /** The load failed. */
    public void a(LoadAdError error) {
        onAdFailedToLoad(error);
    }

    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
