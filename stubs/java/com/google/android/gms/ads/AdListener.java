// Stand-in for the ads SDK's ad listener (banners and the native loader): the SDK calls
// onAdLoaded() when an ad has loaded and onAdFailedToLoad(error) when the load failed.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** An ad has loaded. */
    public void onAdLoaded() {
    }

    /** The load failed. */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
