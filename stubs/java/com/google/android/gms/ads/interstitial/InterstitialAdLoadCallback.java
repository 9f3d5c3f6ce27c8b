// Stand-in for the ads SDK's interstitial load callback: an AdLoadCallback told about a loaded
// InterstitialAd.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
