// Stand-in for a group of the ads SDK's flags.
package com.google.android.gms.internal.ads;

public final class LoaderFlags {
    /** Whether native ad loads may run on a background thread. */
    public static final Flag BACKGROUND_THREAD = new Flag(Boolean.FALSE);
}
