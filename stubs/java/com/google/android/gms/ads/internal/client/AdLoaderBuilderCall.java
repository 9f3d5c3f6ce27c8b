// Stand-in for the ads SDK's call that asks the client API for a native ad loader builder.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.internal.ads.AdapterCreator;

public final class AdLoaderBuilderCall {
    public final ClientApi clientApi;
    public final Context context;
    public final String adUnitId;
    public final AdapterCreator adapterCreator;

    public AdLoaderBuilderCall(ClientApi clientApi, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.clientApi = clientApi;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    /** Makes the builder; everything runs in this process, whatever remote asks. */
    public InternalAdLoaderBuilder make(Context context, boolean remote) {
        return clientApi.createAdLoaderBuilder(adUnitId);
    }
}
