// Stand-in for the ads SDK's load callback of full-screen ads (interstitial, app-open): the SDK
// calls onAdLoaded(ad) with the loaded ad, or onAdFailedToLoad(error) when the load failed.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    /** An ad has loaded. */
    public void onAdLoaded(AdT ad) {
    }

    /** The load failed. */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
