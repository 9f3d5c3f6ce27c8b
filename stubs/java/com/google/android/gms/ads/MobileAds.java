// Stand-in for the ads SDK's start-up call.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Flags;

public final class MobileAds {
    /** Starts the SDK for the app: loads its flags. */
    public static void initialize(Context context) {
        Flags.load(Preconditions.checkNotNull(context, "context cannot be null"));
    }
}
