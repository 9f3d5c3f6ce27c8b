// Stand-in for the ads SDK's app-open ad: a load answers on the main looper with an ad (or the
// no-fill error when tests ask for it); show reports shown, then dismissed, to the attached callback.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public final String adUnitId;
    public final int orientation;
    private FullScreenContentCallback fullScreenContentCallback;

    public AppOpenAd(String adUnitId, int orientation) {
        this.adUnitId = adUnitId;
        this.orientation = orientation;
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.noFillForTests) {
                callback.onAdFailedToLoad(new LoadAdError(3, "No ad for " + adUnitId));
            } else {
                callback.onAdLoaded(new AppOpenAd(adUnitId, orientation));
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
