package app.altitude;

import android.view.animation.Animation;

import com.sellevio.liveearth.liveweb.webcamapp.Altitude.AltActivity;

/**
 * Pauses one kind of altitude update while a panel animates. isPrimary selects isLocationEnabled,
 * otherwise shouldRequestLocation.
 */
public class PanelAnimationListener implements Animation.AnimationListener {

    public final boolean isPrimary;
    public final AltActivity activity;
    public PanelAnimationListener(AltActivity activity, boolean isPrimary){
        this.activity = activity;
        this.isPrimary = isPrimary;
    }

    @Override
    public void onAnimationStart(Animation arg0) {
        if(isPrimary) this.activity.isLocationEnabled = false;
        else this.activity.shouldRequestLocation = false;
    }
    @Override
    public void onAnimationRepeat(Animation arg0) {

    }
    @Override
    public void onAnimationEnd(Animation arg0) {

        // The flag is always set true at the end, whatever its value was before the animation
        // started.
        if(isPrimary) this.activity.isLocationEnabled = true;
        else this.activity.shouldRequestLocation = true;
    }
}
