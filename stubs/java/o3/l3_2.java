// Stand-in for the ads SDK's maker of the request a loader sends.
package o3;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.d_2;

public final class l3_2 {
    public static final l3_2 a = new l3_2();

    /** Nothing is sent anywhere, so the loader gets the request as it is. */
    public AdRequest a(Context context, AdRequest request) {
        d_2.i(context, "context cannot be null");
        return request;
    }
}
