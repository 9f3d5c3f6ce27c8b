/*
 * Handles two kinds of click, selected by the action code. With codes 0 and 1, built by
 * CompassBottomSheet, it sets the tapped needle image on the sheet's host compass screen. With
 * code 2, built for IntroActivity with its page list, it advances the intro pager one page. It
 * also shows the get-started control when that step reaches the last page. The intro branch keeps
 * IntroActivity.currentPosition in step with the pager.
 */
package app.compass;

import android.view.View;
import android.widget.ImageView;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.DigitalCompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.IntroActivity;

import java.util.List;

public final class PagerNextClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object extra;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                CompassBottomSheet vd = (CompassBottomSheet) this.target;
                ImageView imageView2 = (ImageView) this.extra;
                // Uses the digital screen if set, otherwise compassActivity.
                DigitalCompassActivity digitalCompassActivity = vd.digitalCompassActivity;
                if (digitalCompassActivity == null) {
                    CompassActivity compassActivity = vd.compassActivity;
                    compassActivity.needleViewImage.setImageDrawable(imageView2.getDrawable());
                } else {
                    digitalCompassActivity.needleViewImage.setImageDrawable(
                            imageView2.getDrawable());
                }
                break;
            }
            // Identical to case 0.
            case 1: {
                CompassBottomSheet vd = (CompassBottomSheet) this.target;
                ImageView imageView2 = (ImageView) this.extra;
                DigitalCompassActivity digitalCompassActivity = vd.digitalCompassActivity;
                if (digitalCompassActivity == null) {
                    CompassActivity compassActivity = vd.compassActivity;
                    compassActivity.needleViewImage.setImageDrawable(imageView2.getDrawable());
                } else {
                    digitalCompassActivity.needleViewImage.setImageDrawable(
                            imageView2.getDrawable());
                }
                break;
            }
            default: {
                IntroActivity introActivity = (IntroActivity) this.target;
                List list = (List) this.extra;
                // Reads the position back from the pager first, so a page reached by swiping is
                // counted before stepping.
                introActivity.currentPosition = introActivity.screenViewPager.getCurrentItem();
                if (introActivity.currentPosition < list.size()) {
                    // Pre-increment updates the stored position and moves the pager, e.g. three
                    // pages at index 1: the position becomes 2 and the pager moves to page 2.
                    introActivity.screenViewPager.setCurrentItem(++introActivity.currentPosition);
                }
                // Continuing that example, 2 equals 3 - 1, so showGetStarted runs. It runs only
                // when a step lands on the last index.
                if (introActivity.currentPosition == list.size() - 1) {
                    introActivity.showGetStarted();
                }
            }
        }
    }

    /**
     * Fixes code 2, the only code whose branch casts target to IntroActivity.
     */
    public PagerNextClickListener(IntroActivity introActivity, List list) {
        action = 2;
        this.target = introActivity;
        this.extra = list;
    }

    /**
     * clickId must be 0 or 1, since any other value makes onClick cast the sheet to IntroActivity.
     */
    public PagerNextClickListener(CompassBottomSheet fragment, ImageView image, int clickId) {
        action = clickId;
        this.target = fragment;
        this.extra = image;
    }

}
