/*
 * Click handler for a CompassBottomSheet2 thumbnail that puts the thumbnail's drawable into the
 * sheet's CompassActivity handsImage. Both branches do the same, so whether the mode is 0 or
 * anything else does not change the result.
 */
package app.compass;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;

public final class CompassIconClickListener implements View.OnClickListener {
    public final  int mode;
    public final CompassBottomSheet2 owner;
    public final ImageView imageView;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                CompassBottomSheet2 compassBottomSheet2 = this.owner;
                ImageView imageView = this.imageView;

                // The activity is looked up through the owner on each click, so the sheet must
                // have it set before the user can tap. A null activity throws at the handsImage
                // access.
                CompassActivity compassActivity2 = compassBottomSheet2.activity;

                Drawable drawable = imageView.getDrawable();

                compassActivity2.handsImage.setImageDrawable(drawable);
                break;

            default:
                CompassBottomSheet2 compassBottomSheet = this.owner;
                ImageView imageView1 = this.imageView;

                CompassActivity compassActivity = compassBottomSheet.activity;

                Drawable drawable2 = imageView1.getDrawable();

                compassActivity.handsImage.setImageDrawable(drawable2);
                break;
        }
    }

    public CompassIconClickListener(CompassBottomSheet2 compassBottomSheet23, ImageView imageView2, int n) {
        this.mode = n;
        this.owner = compassBottomSheet23;
        this.imageView = imageView2;
    }


}
