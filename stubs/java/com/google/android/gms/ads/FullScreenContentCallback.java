// Stand-in for the ads SDK's full-screen content callback. The SDK calls
// onAdShowedFullScreenContent() when the ad has shown and onAdDismissedFullScreenContent() when it
// is dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** The ad has shown over the app. */
    public void onAdShowedFullScreenContent() {
    }

    /** The ad has been dismissed. */
    public void onAdDismissedFullScreenContent() {
    }
}
