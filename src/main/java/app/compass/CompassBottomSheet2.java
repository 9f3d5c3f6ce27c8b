/*
 * Bottom sheet where the user picks a dial image for the compass. Each of the ten thumbnails gets
 * a listener that copies its drawable into the activity's handsImage, and the cross icon gets a
 * ButtonClickListener. When AdActivity2.canShowAds allows it, an anchored adaptive banner sized to
 * the screen width in dp is built and loaded into banner_container. The activity comes from the
 * constructor, or from requireActivity in onCreate when the system rebuilt the sheet; onCreate
 * runs before onCreateView, so the activity is set before any icon can be tapped.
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

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class CompassBottomSheet2 extends BottomSheetDialogFragment {

    public View rootView;

    public CompassActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet the system recreated serves the screen it is shown over.
        if (activity == null) {
            activity = (CompassActivity) requireActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        rootView= inflater.inflate(R.layout.fragment_bottom_sheet_dialog, container, false);

        // The banner is built only when AdActivity2.canShowAds approves this context. Otherwise
        // banner_container keeps whatever the layout put there.
        if(AdActivity2.canShowAds(rootView.getContext())) {

            // The banner's size must be set before loadAd, so the display metrics are measured
            // first.
            AdView banner = new AdView (requireActivity());

            banner.setAdUnitId(getString(R.string.banner_home_footer));

            Display display = requireActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics ();
            display.getMetrics(outMetrics);

            float density  = outMetrics.density;

            float widthPixels = outMetrics.widthPixels;

            // Adaptive banner sizes take a width in dp, so pixels are divided by density and
            // truncated. For example, 1080 px at density 2.75 gives 392.7, which the cast makes
            // 392.
            int adWidth = (int) (widthPixels/ density);

            banner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireActivity(), adWidth));

            FrameLayout adContainer = rootView.findViewById(R.id.banner_container);
            // Clearing first leaves exactly one view in the container: the new banner replaces
            // anything the layout put there.
            adContainer.removeAllViews();
            adContainer.addView(banner);

            AdRequest.Builder builder = new AdRequest.Builder();
            // No AdListener is attached to this banner, so a failed load changes nothing else in
            // the sheet.
            AdRequest adRequest = new AdRequest(builder);
            banner.loadAd(adRequest);
        }

        AdView footerAdView = rootView.findViewById(R.id.footerAdView);

        // Initialize the ImageView
        ImageView iconImageView = rootView.findViewById(R.id.iv_cross);
        // findViewById returns null when the layout lacks an id, and attaching a listener below
        // would then throw.
        ImageView compass1Icon = rootView.findViewById(R.id.compass1);
        ImageView compass2Icon = rootView.findViewById(R.id.compass2);
        ImageView compass3Icon = rootView.findViewById(R.id.compass3);
        ImageView compass4Icon = rootView.findViewById(R.id.compass4);
        ImageView compass5Icon = rootView.findViewById(R.id.compass5);
        ImageView compass6Icon = rootView.findViewById(R.id.compass6);
        ImageView compass7Icon = rootView.findViewById(R.id.compass7);
        ImageView compass8Icon = rootView.findViewById(R.id.compass8);
        ImageView compass9Icon = rootView.findViewById(R.id.compass9);
        ImageView compass10Icon = rootView.findViewById(R.id.compass10);

        // Set click listener for the ImageView
            iconImageView.setOnClickListener(new ButtonClickListener(this));

            // The listener class and mode number differ from icon to icon. Yet for each class and
            // mode used here, a click copies that icon's drawable into the activity's handsImage;
            // none of these icons changes the needle.
            compass1Icon.setOnClickListener (new CompassDialIconClickListener(this, compass1Icon, 0));
            compass2Icon.setOnClickListener (new CompassImageClickListener(this, compass2Icon, 0));
            compass3Icon.setOnClickListener (new CompassIconClickListener(this, compass3Icon, 0));
            compass4Icon.setOnClickListener (new CompassDialIconSwitchClickListener(this, compass4Icon, 1));
            compass5Icon.setOnClickListener (new CompassDialIconClickListener(this, compass5Icon, 1));
            compass6Icon.setOnClickListener (new CompassImageClickListener(this, compass6Icon, 1));
            compass7Icon.setOnClickListener (new CompassIconClickListener(this, compass7Icon, 1));
            compass8Icon.setOnClickListener (new CompassDialIconSwitchClickListener(this, compass8Icon, 2));
            compass9Icon.setOnClickListener (new CompassDialIconClickListener(this, compass9Icon, 2));
            compass10Icon.setOnClickListener (new CompassDialIconSwitchClickListener(this, compass10Icon, 0));

        return rootView;


    }
    /**
     * Every icon listener reads the activity on click, so it must be non-null by then.
     */
    public CompassBottomSheet2(CompassActivity compassActivity) {
        this .activity = compassActivity;
    }

    /** Used when the system recreates the sheet, for example after a rotation. */
    public CompassBottomSheet2() {
        this(null);
    }

}
