// Stand-in for the ads SDK's holder that passes an app's ad listener to a loader builder.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdListener;

public final class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
