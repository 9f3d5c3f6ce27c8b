// Stand-in for the ads SDK's native ad loader builder: keeps the unit and the listeners.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdListenerWrapper;

public class InternalAdLoaderBuilder {
    public final String adUnitId;
    public NativeAdListenerWrapper nativeAdListener;
    public AdListenerWrapper adListener;

    public InternalAdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener told about each loaded native ad. */
    public void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        nativeAdListener = listener;
    }

    /** Sets the ad listener, told when a load ends. */
    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    /** Builds the loader. */
    public InternalAdLoader build() throws RemoteException {
        return new InternalAdLoader(this);
    }
}
