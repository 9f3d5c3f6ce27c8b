// Stand-in for the ads SDK's native ad loader: a load answers on the main looper with a native ad
// (or the no-fill error when tests ask for it) to the builder's listeners.
package o3;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public class p2_2 {
    public final c0_2 builder;

    public p2_2(c0_2 builder) {
        this.builder = builder;
    }

    /** Loads one native ad. */
    public void H1(AdRequest request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.noFillForTests) {
                if (builder.adListener != null) {
                    builder.adListener.a.onAdFailedToLoad(new LoadAdError(3, "No ad for " + builder.adUnitId));
                }
                return;
            }
            NativeAd ad = new NativeAd("Test ad", "This is a test native ad.", "Open");
            if (builder.nativeAdListener != null) {
                builder.nativeAdListener.a.onNativeAdLoaded(ad);
            }
            if (builder.adListener != null) {
                builder.adListener.a.onAdLoaded();
            }
        });
    }
}
