// Stand-in for the ads SDK's task that sends a native ad request from a background thread.
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.client.AdLogger;

public final class AdLoadTask implements Runnable {
    public final AdLoader adLoader;
    public final AdRequest request;

    public AdLoadTask(AdLoader adLoader, AdRequest request) {
        this.adLoader = adLoader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            adLoader.loader.loadAd(adLoader.requestMaker.make(adLoader.context, request));
        } catch (RemoteException e) {
            AdLogger.error("Failed to load ad.", e);
        }
    }
}
