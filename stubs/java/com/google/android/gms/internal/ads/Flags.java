// Stand-in for the ads SDK's flag registry and reader.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Flags {
    /** Whether native ad loads run on the background executor. */
    public static final Flag NATIVE_LOADS_IN_BACKGROUND = new Flag(Boolean.FALSE);

    /** Loads the flags for the app; with nothing to fetch them from, each keeps its default. */
    public static void load(Context context) {
    }

    public Object read(Flag flag) {
        return flag.get();
    }
}
