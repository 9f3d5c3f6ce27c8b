/*
 * Animation listener that flips an idle flag on the activity around a needle animation. While the
 * flag is false, the location and sensor updaters skip that needle's value and label changes.
 */
package app.altitude;

import android.view.animation.Animation;

import com.sellevio.liveearth.liveweb.webcamapp.Altitude.AltActivity;

/**
 * Pauses the updates of one needle while it turns: altitudeNeedleIdle for the green needle,
 * otherwise pressureNeedleIdle.
 */
public class PanelAnimationListener implements Animation.AnimationListener {

    public final boolean isGreenNeedle;
    public final AltActivity activity;
    public PanelAnimationListener(AltActivity activity, boolean isGreenNeedle){
        this.activity = activity;
        this.isGreenNeedle = isGreenNeedle;
    }

    @Override
    public void onAnimationStart(Animation arg0) {
        if(isGreenNeedle) this.activity.altitudeNeedleIdle = false;
        else this.activity.pressureNeedleIdle = false;
    }
    @Override
    public void onAnimationRepeat(Animation arg0) {

    }
    @Override
    public void onAnimationEnd(Animation arg0) {

        // Setting the flag back lets the next reading start a new turn from lastAltitude or
        // lastPressure.
        if(isGreenNeedle) this.activity.altitudeNeedleIdle = true;
        else this.activity.pressureNeedleIdle = true;
    }
}
