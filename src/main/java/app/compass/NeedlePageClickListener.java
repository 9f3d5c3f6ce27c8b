/*
 * Serves two roles, selected by the action code. With codes 0 and 1, built by CompassBottomSheet,
 * it sets the tapped needle image on the sheet's host compass screen. With code 2, built for
 * IntroActivity with its page list, it moves the intro pager to the end. target and extra are
 * stored as Object and cast back according to the code, so each constructor must be paired with
 * its own codes.
 */
package app.compass;

import android.view.View;
import android.widget.ImageView;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.DigitalCompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.IntroActivity;

import java.util.List;

public final class NeedlePageClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object extra;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                CompassBottomSheet vd = (CompassBottomSheet) this.target;
                ImageView imageView2 = (ImageView) this.extra;
                // The digital screen takes priority; compassActivity is used only when
                // digitalCompassActivity is null.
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
                // Passes list.size(), e.g. 3 for a three-page list, which is one past the last
                // index, 2.
                introActivity.screenViewPager.setCurrentItem(list.size());
            }
        }
    }

    /**
     * Fixes code 2, the only code whose branch casts target to IntroActivity.
     */
    public NeedlePageClickListener(IntroActivity introActivity, List list) {
        action = 2;
        this.target = introActivity;
        this.extra = list;
    }

    /**
     * clickId must be 0 or 1 here, because any other value makes onClick cast the sheet to
     * IntroActivity.
     */
    public NeedlePageClickListener(CompassBottomSheet fragment, ImageView image, int clickId) {
        action = clickId;
        this.target = fragment;
        this.extra = image;
    }

}
