// Stand-in for the ads SDK's native ad loader: a load answers on the main looper with a native ad
// (or the no-fill error when tests ask for it) to the builder's listeners.
package com.google.android.gms.ads.internal.client;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public class InternalAdLoader {
    public final InternalAdLoaderBuilder builder;

    public InternalAdLoader(InternalAdLoaderBuilder builder) {
        this.builder = builder;
    }

    /** Loads one native ad. */
    public void loadAd(AdRequest request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.noFillForTests) {
                if (builder.adListener != null) {
                    builder.adListener.listener.onAdFailedToLoad(new LoadAdError(3, "No ad for " + builder.adUnitId));
                }
                return;
            }
            NativeAd ad = new NativeAd("Test ad", "This is a test native ad.", "Open");
            if (builder.nativeAdListener != null) {
                builder.nativeAdListener.listener.onNativeAdLoaded(ad);
            }
            if (builder.adListener != null) {
                builder.adListener.listener.onAdLoaded();
            }
        });
    }
}
