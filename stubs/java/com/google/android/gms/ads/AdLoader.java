// Stand-in for the ads SDK's native ad loader as the app holds it: the request maker, the context
// and the loader.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.AdRequestMaker;
import com.google.android.gms.ads.internal.client.InternalAdLoader;

public final class AdLoader {
    public final AdRequestMaker requestMaker;
    public final Context context;
    public final InternalAdLoader loader;

    public AdLoader(Context context, InternalAdLoader loader, AdRequestMaker requestMaker) {
        this.context = context;
        this.loader = loader;
        this.requestMaker = requestMaker;
    }
}
