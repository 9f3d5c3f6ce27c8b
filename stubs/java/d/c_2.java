// Stand-in for the ads SDK's start-up call.
package d;

import android.content.Context;

import com.google.android.gms.common.internal.d_2;

import p4.sn;

public final class c_2 {
    /** Starts the SDK for the app: loads its flags. */
    public static void b(Context context) {
        sn.c(d_2.i(context, "context cannot be null"));
    }
}
