// Stand-in for the ads SDK's client API: makes native ad loader builders in this process.
package com.google.android.gms.ads.internal.client;

public final class ClientApi {
    public InternalAdLoaderBuilder createAdLoaderBuilder(String adUnitId) {
        return new InternalAdLoaderBuilder(adUnitId);
    }
}
