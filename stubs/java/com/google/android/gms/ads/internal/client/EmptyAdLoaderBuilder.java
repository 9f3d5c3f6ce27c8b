// Stand-in for the ads SDK's empty native ad loader builder, used when a builder cannot be built:
// no unit and no listeners, so its loads tell nobody.
package com.google.android.gms.ads.internal.client;

public class EmptyAdLoaderBuilder extends InternalAdLoaderBuilder {
    public EmptyAdLoaderBuilder() {
        super(null);
    }
}
