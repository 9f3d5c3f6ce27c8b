/*
 * A bottom sheet that lets the user pick a compass needle image and shows it on the compass screen
 * that opened it. The sheet can also show an adaptive banner ad. Each needle image gets a click
 * listener holding this sheet. That listener reads compassActivity or digitalCompassActivity to
 * find the screen whose needleViewImage it should change. For that reason a host must be set,
 * either by a constructor or in onCreate, before any needle is tapped.
 */
package app.compass;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.DigitalCompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.R;

/**
 * Needle picker sheet. Exactly one of the two activity fields is set, by whichever constructor
 * ran, or in onCreate for a sheet the system recreated.
 */
public class CompassBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * Inflated layout root, kept as a field and returned from onCreateView.
     */
    public View rootView;

    public CompassActivity compassActivity = null;
    public DigitalCompassActivity digitalCompassActivity = null;

    public CompassBottomSheet(CompassActivity compassActivity) {
        this.compassActivity = compassActivity;
    }

    public CompassBottomSheet(DigitalCompassActivity digitalCompassActivity) {
        this.digitalCompassActivity = digitalCompassActivity;
    }

    /** Used when the system recreates the sheet, for example after a rotation. */
    public CompassBottomSheet() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet the system recreated serves the screen it is shown over.
        if (compassActivity == null && digitalCompassActivity == null) {
            // requireActivity throws if the fragment is not attached; onCreate runs only after
            // attachment, so a host is available here.
            if (requireActivity() instanceof DigitalCompassActivity) {
                digitalCompassActivity = (DigitalCompassActivity) requireActivity();
            } else {
                // Any host that is not the digital compass screen is treated as CompassActivity.
                compassActivity = (CompassActivity) requireActivity();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_bottom_sheet_needle, container, false);

        //AD
        var adView = (AdView) rootView.findViewById(R.id.footerAdView);
        ImageView iv_cross = rootView.findViewById(R.id.iv_cross);
        ImageView iv_needle_1 = rootView.findViewById(R.id.iv_needle_1);
        ImageView iv_needle_2 = rootView.findViewById(R.id.iv_needle_2);
        ImageView iv_needle_3 = rootView.findViewById(R.id.iv_needle_3);
        ImageView iv_needle_4 = rootView.findViewById(R.id.iv_needle_4);
        ImageView iv_needle_5 = rootView.findViewById(R.id.iv_needle_5);
        ImageView iv_needle_6 = rootView.findViewById(R.id.iv_needle_6);
        ImageView iv_needle_7 = rootView.findViewById(R.id.iv_needle_7);

        // The banner is built and loaded only when AdActivity2.canShowAds allows it; otherwise
        // banner_container keeps whatever the layout gave it.
        if (AdActivity2.canShowAds(rootView.getContext())) {

            AdView mAdView = new AdView(requireActivity());
            mAdView.setAdUnitId(getString(R.string.banner_home_footer));
            Display display = requireActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Converts the screen width from pixels to density-independent units for the adaptive
            // size, e.g. 1080 px / 2.75 = 392.7, truncated to 392.
            int adWidth = (int) (widthPixels / density);
            FrameLayout adContainerView = rootView.findViewById(R.id.banner_container);
            // The SDK picks the banner height for the current orientation at that width.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireActivity(), adWidth);
            mAdView.setAdSize(adSize);
            // Clears any children the layout placed in the container, so the new AdView is its
            // only child.
            adContainerView.removeAllViews();
            adContainerView.addView(mAdView);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            mAdView.loadAd(new AdRequest(requestBuilder));
        }

        iv_cross.setOnClickListener(new ButtonClickListener(this));
        // Needles 1–3 and 5–7 use three listener types with code 0 or 1. In each of these types,
        // both codes copy the tapped image's drawable into the host's needleViewImage, so the code
        // does not change the result.
        iv_needle_1.setOnClickListener(new NeedleImageClickListener(this, iv_needle_1, 0));
        iv_needle_2.setOnClickListener(new PagerNextClickListener(this, iv_needle_2, 0));
        iv_needle_3.setOnClickListener(new NeedlePageClickListener(this, iv_needle_3, 0));
        // Needle 4 is the only one whose listener takes no code.
        iv_needle_4.setOnClickListener(new CompassDialIconSwitchClickListener(this, iv_needle_4));
        iv_needle_5.setOnClickListener(new NeedleImageClickListener(this, iv_needle_5, 1));
        iv_needle_6.setOnClickListener(new PagerNextClickListener(this, iv_needle_6, 1));
        iv_needle_7.setOnClickListener(new NeedlePageClickListener(this, iv_needle_7, 1));

        return rootView;
    }

}
