// Stand-in for the ads SDK's holder that passes an app's native ad listener to a loader builder.
package p4;

import com.google.android.gms.ads.nativead.NativeAd;

public final class sy {
    public final NativeAd.OnNativeAdLoadedListener a;

    public sy(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
