package adviews;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.sellevio.liveearth.liveweb.webcamapp.R;

import nativeads.LoadedAd;

/**
 * Fills the big_native_lay layout with a loaded native ad.
 */
public final class NativeAdPopulator {

    /**
     * Puts the ad's headline, body and call to action into the layout's views and hands the ad to
     * the NativeAdView.
     */
    public static void populate(LoadedAd nativeAd, NativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.headline);
        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.body);
        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.callToAction);
        adView.setNativeAd(nativeAd);
    }

    /** The exit sheet's name for populate. */
    public static void populateAdView(LoadedAd nativeAd, NativeAdView adView) {
        populate(nativeAd, adView);
    }
}
