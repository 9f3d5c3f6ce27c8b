/*
 * Copies the drawable of a tapped image into handsImage on the activity held by a
 * CompassBottomSheet2, so the chosen picture replaces the one shown on that screen. Both switch
 * branches run the same statement, so the action code does not change the result.
 */
package app.compass;

import android.view.View;
import android.widget.ImageView;

public final class CompassImageClickListener implements View.OnClickListener {
    public final int action;
    public final CompassBottomSheet2 needleFragment;
    public final ImageView image;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                CompassBottomSheet2 compassBottomSheet2 = this.needleFragment;
                ImageView imageView = this.image;
                compassBottomSheet2.activity.handsImage.setImageDrawable(imageView.getDrawable());
                break;
            }
            default: {
                CompassBottomSheet2 compassBottomSheet2 = this.needleFragment;
                ImageView imageView2 = this.image;
                compassBottomSheet2.activity.handsImage.setImageDrawable(imageView2.getDrawable());
            }
        }
    }

    /**
     * clickId is stored as given; any value other than 0 takes the default branch.
     */
    public CompassImageClickListener(CompassBottomSheet2 fragment, ImageView image, int clickId) {
        action = clickId;
        this.needleFragment = fragment;
        this.image = image;
    }

}
