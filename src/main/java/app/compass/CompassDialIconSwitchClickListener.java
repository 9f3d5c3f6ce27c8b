/*
 * Click handler that copies a thumbnail's drawable onto a compass image for two kinds of sheet.
 * Built with a CompassBottomSheet2 and a mode, it sets that sheet's CompassActivity handsImage.
 * Built with a CompassBottomSheet, it gets mode 3 and sets needleViewImage: on the sheet's
 * DigitalCompassActivity when it has one, otherwise on its CompassActivity. The owner is stored as
 * Object and cast according to the mode, so mode and owner type must match.
 */
package app.compass;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.DigitalCompassActivity;

public final class CompassDialIconSwitchClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Declared as Object so it can hold either sheet type. A cast that does not fit the mode
     * throws ClassCastException on click.
     */
    public final Object owner;
    public final ImageView imageView;
      @Override
      public final void onClick(View view) {

        // Modes 0 to 2 behave identically; only the default branch differs.
        switch (mode) {
            case 0:
            {   CompassBottomSheet2 compassBottomSheet0 = (CompassBottomSheet2) this.owner;
                ImageView imageView = this.imageView;

                CompassActivity compassActivity = compassBottomSheet0.activity;

                Drawable drawable0 = imageView.getDrawable();
                compassActivity.handsImage.setImageDrawable(drawable0);
                break;
            }
            case 1:
            {   CompassBottomSheet2 compassBottomSheet1 = (CompassBottomSheet2) this.owner;
                ImageView imageView1 = this.imageView;

                CompassActivity compassActivity1 = compassBottomSheet1.activity;

                Drawable drawable1 = imageView1.getDrawable();
                compassActivity1.handsImage.setImageDrawable(drawable1);
                break;
            }
            case 2:
            {   CompassBottomSheet2 compassBottomSheet2 = (CompassBottomSheet2) this.owner;
                ImageView imageView2 = this.imageView;

                CompassActivity compassActivity2 = compassBottomSheet2.activity;

                Drawable drawable1 = imageView2.getDrawable();
                compassActivity2.handsImage.setImageDrawable(drawable1);
                break;
            }
            default:
            {
                CompassBottomSheet compassBottomSheet3 = (CompassBottomSheet) this.owner;
                ImageView imageView3 = this.imageView;

                DigitalCompassActivity digitalCompassActivity = compassBottomSheet3.digitalCompassActivity;
                // When the sheet holds no DigitalCompassActivity, the needle of its
                // compassActivity is set instead. Neither path touches handsImage.
                if (digitalCompassActivity == null) {
                    CompassActivity compassActivity3 = compassBottomSheet3.compassActivity;
                    Drawable drawable3 = imageView3.getDrawable();
                    compassActivity3.needleViewImage.setImageDrawable(drawable3);
                }
                else{
                    Drawable drawable = imageView3.getDrawable();
                    digitalCompassActivity.needleViewImage.setImageDrawable(drawable);
                }

            }
            break;
    }


    }
    /**
     * Any n other than 0, 1 or 2 reaches the default branch, which casts the owner to
     * CompassBottomSheet. Only those three values work with a CompassBottomSheet2.
     */
    public CompassDialIconSwitchClickListener(CompassBottomSheet2 compassBottomSheet23, ImageView imageView2, int n) {
        this.mode = n;
        this.owner = compassBottomSheet23;
        this.imageView = imageView2;
    }
    public CompassDialIconSwitchClickListener(CompassBottomSheet compassBottomSheet6, ImageView imageView6) {
        // Mode 3 reaches the default branch, the only one that treats the owner as a
        // CompassBottomSheet.
        this.mode = 3;
        this.owner = compassBottomSheet6;
        this.imageView = imageView6;
    }
}
