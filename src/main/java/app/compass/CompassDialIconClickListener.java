/*
 * Click handler for a CompassBottomSheet2 thumbnail. It copies the thumbnail's current drawable
 * into the sheet's CompassActivity handsImage, which is the view CompassRotateTask turns for that
 * activity.
 */
package app.compass;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;

public final class CompassDialIconClickListener implements View.OnClickListener {
    public final int mode;
    public final CompassBottomSheet2 owner;
    public final ImageView imageView;

    @Override
    public final void onClick(View view) {
        // All three branches run the same steps, so mode 0, 1 and any other value give the same
        // result.
        switch (mode) {
            case 0:
                CompassBottomSheet2 compassBottomSheet21 = this.owner;
                ImageView imageView = this.imageView;

                // The activity is read through the owner at click time rather than at
                // construction. A sheet whose activity was filled in by onCreate therefore still
                // works, while a null activity throws here.
                CompassActivity compassActivity = compassBottomSheet21.activity;

                Drawable drawable = imageView.getDrawable();

                compassActivity.handsImage.setImageDrawable(drawable);
                break;
            case 1:
                CompassBottomSheet2 compassBottomSheet2 = this.owner;
                ImageView imageView1 = this.imageView;

                CompassActivity compassActivity5 = compassBottomSheet2.activity;

                Drawable drawable1 = imageView1.getDrawable();

                compassActivity5.handsImage.setImageDrawable(drawable1);
                break;

            default:
                CompassBottomSheet2 compassBottomSheet3 = this.owner;
                ImageView imageView2 = this.imageView;

                CompassActivity compassActivity6 = compassBottomSheet3.activity;

                Drawable drawable2 = imageView2.getDrawable();

                compassActivity6.handsImage.setImageDrawable(drawable2);
                break;
        }
    }

    public CompassDialIconClickListener(CompassBottomSheet2 compassBottomSheet23, ImageView imageView2, int n) {
        this.mode = n;
        this.owner = compassBottomSheet23;
        this.imageView = imageView2;
    }
}
