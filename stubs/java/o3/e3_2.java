// Stand-in for the ads SDK's holder that passes an app's ad listener to a loader builder.
package o3;

import com.google.android.gms.ads.AdListener;

public final class e3_2 {
    public final AdListener a;

    public e3_2(AdListener listener) {
        this.a = listener;
    }
}
