// Stand-in for the ads SDK's interstitial ad: a load answers on the main looper with an ad (or the
// no-fill error when tests ask for it); show reports shown, then dismissed, to the attached callback.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    public final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.noFillForTests) {
                callback.onAdFailedToLoad(new LoadAdError(3, "No ad for " + adUnitId));
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** The ad shows at once and is dismissed right after: shown, then dismissed, on the main looper. */
    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(callback::onAdShowedFullScreenContent);
            handler.post(callback::onAdDismissedFullScreenContent);
        }
    }
}
