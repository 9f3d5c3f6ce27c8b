/*
 * Copies a tapped needle image's drawable into the needleViewImage of whichever compass screen the
 * CompassBottomSheet serves. When digitalCompassActivity is set, that screen is used; otherwise
 * compassActivity is. Both action branches behave identically.
 */
package app.compass;

import android.view.View;
import android.widget.ImageView;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.DigitalCompassActivity;

public final class NeedleImageClickListener implements View.OnClickListener {
    public final int action;
    public final CompassBottomSheet needleFragment;
    public final ImageView image;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                CompassBottomSheet vd = this.needleFragment;
                ImageView imageView2 = this.image;
                // Depends on the sheet holding a host: if digitalCompassActivity is null,
                // compassActivity must be set, or the next access fails.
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
            // Same steps as case 0, reached by code 1 or any other value.
            default: {
                CompassBottomSheet vd = this.needleFragment;
                ImageView imageView2 = this.image;
                DigitalCompassActivity digitalCompassActivity = vd.digitalCompassActivity;
                if (digitalCompassActivity == null) {
                    CompassActivity compassActivity = vd.compassActivity;
                    compassActivity.needleViewImage.setImageDrawable(imageView2.getDrawable());
                } else {
                    digitalCompassActivity.needleViewImage.setImageDrawable(
                            imageView2.getDrawable());
                }
            }
        }
    }

    /**
     * CompassBottomSheet passes 0 or 1 as clickId, and both lead to the same result.
     */
    public NeedleImageClickListener(CompassBottomSheet fragment, ImageView image, int clickId) {
        action = clickId;
        this.needleFragment = fragment;
        this.image = image;
    }

}
