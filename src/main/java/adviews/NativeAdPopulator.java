package adviews;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sellevio.liveearth.liveweb.webcamapp.R;

/**
 * Fills the big_native_lay layout with a loaded native ad.
 */
public final class NativeAdPopulator {

    /**
     * Puts the ad's headline, body and call to action into the layout's views and hands the ad to
     * the NativeAdView.
     */
    public static void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
    }
}
