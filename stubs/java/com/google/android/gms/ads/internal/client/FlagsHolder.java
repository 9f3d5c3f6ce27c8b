// Stand-in for the ads SDK's holder of its flag reader.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.Flags;

public final class FlagsHolder {
    public static final FlagsHolder INSTANCE = new FlagsHolder();

    public final Flags flags = new Flags();
}
