// Stand-in for the ads SDK's maker of the request a loader sends.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;

public final class AdRequestMaker {
    public static final AdRequestMaker INSTANCE = new AdRequestMaker();

    /** Nothing is sent anywhere, so the loader gets the request as it is. */
    public AdRequest make(Context context, AdRequest request) {
        Preconditions.checkNotNull(context, "context cannot be null");
        return request;
    }
}
