// Stand-in for the ads SDK's interstitial ad: a load answers on the main looper with an ad (or the
// no-fill error when tests ask for it); show reports shown, then dismissed, to the attached callback.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import ads.AdCallback;
import interstitial.InterstitialLoadCallback;

public class InterstitialAd {
    public final String adUnitId;
    private AdCallback adCallback;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.noFillForTests) {
                callback.a(new LoadAdError(3, "No ad for " + adUnitId));
            } else {
                callback.b(new InterstitialAd(adUnitId));
            }
        });
    }

    public static void a(Context context, String adUnitId, AdRequest request, InterstitialLoadCallback callback) {
        load(context, adUnitId, request, callback);
    }

    public void setAdCallback(AdCallback adCallback) {
        this.adCallback = adCallback;
    }

    public void b(AdCallback adCallback) {
        setAdCallback(adCallback);
    }

    /** The ad shows at once and is dismissed right after: shown, then dismissed, on the main looper. */
    public void show(Activity activity) {
        AdCallback callback = adCallback;
        if (callback != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(callback::a);
            handler.post(callback::c);
        }
    }

    public void d(Activity activity) {
        show(activity);
    }
}
