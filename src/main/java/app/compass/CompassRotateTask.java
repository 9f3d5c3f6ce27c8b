/*
 * Runnable that turns a compass dial to a new bearing and updates its text label, for one of three
 * activity types; which constructor built it decides the type. Each run animates handsImage from
 * the stored angle to the new one and stores the new angle so the next task starts where this one
 * ends. It then shows compassView.formatBearing of the angle. Because it touches views, it must
 * run on the UI thread.
 */
package app.compass;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.DigitalCompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;

public final class CompassRotateTask implements Runnable {

    public final  int mode;
    @Override
    public final void run() {
        // Only the constructors set the mode: 0 for CompassActivity, 1 for DigitalCompassActivity
        // and 2, reaching the default branch, for MainActivity. The cast in each branch therefore
        // matches target.
        switch (mode) {
            case 1:
                DigitalCompassActivity compassActivity2 = (DigitalCompassActivity) this.target;
                float f2 = this.angle;

                // Both angles are negated so the dial turns against the heading, and the pivot is
                // the view's centre (0.5 by 0.5, relative to itself). For example, stored azimuth
                // 30 and new bearing 90 animate from -30 to -90 degrees.
                Animation animation0 = new RotateAnimation(-compassActivity2.azimuth, -f2, 1, 0.5f, 1, 0.5f);

                // The angle is stored before the animation starts. A task that runs mid-animation
                // begins from this value, not from where the dial is drawn at that moment.
                compassActivity2.azimuth = f2;
                animation0.setDuration(500L);
                animation0.setRepeatCount(0);
                // fillAfter keeps the dial at the end angle after the 500 ms animation, because a
                // view Animation does not change the view's own properties.
                animation0.setFillAfter(true);

                compassActivity2.handsImage.startAnimation(animation0);

                String sotwValue = compassActivity2.compassView.formatBearing(f2);
                compassActivity2.sotwLabel.setText(sotwValue);
                break;

            case 0:
                CompassActivity compassActivity3 = (CompassActivity) this.target;
                float f3 = this.angle;

                Animation animation1 = new RotateAnimation(-compassActivity3.azimuth, -f3, 1, 0.5f, 1, 0.5f);

                compassActivity3.azimuth = f3;
                animation1.setDuration(500L);
                animation1.setRepeatCount(0);
                animation1.setFillAfter(true);

                compassActivity3.handsImage.startAnimation(animation1);

                String sotwValue1 = compassActivity3.compassView.formatBearing(f3);
                compassActivity3.labelSotw.setText(sotwValue1);
                break;

            default:
                MainActivity compassActivity = (MainActivity) this.target;
                float f = this.angle;

                // MainActivity keeps its angle in lastBearing instead of azimuth; the steps are
                // otherwise the same.
                Animation animation = new RotateAnimation(-compassActivity.lastBearing, -f, 1, 0.5f, 1, 0.5f);
                compassActivity.lastBearing = f;
                animation.setDuration(500L);
                animation.setRepeatCount(0);
                animation.setFillAfter(true);

                compassActivity.handsImage.startAnimation(animation);

                String sotwValue2 = compassActivity.compassView.formatBearing(f);
                compassActivity.sotwLabel.setText(sotwValue2);
                break;
        }
    }
    public final Object target;
    public final float angle;

    public CompassRotateTask(CompassActivity compassActivity4, float f4) {
        this.mode = 0;
        this.target = compassActivity4;
        this.angle = f4;
    }

    public CompassRotateTask(DigitalCompassActivity compassActivity5, float f5) {
        this.mode = 1;
        this.target = compassActivity5;
        this.angle = f5;
    }

    public CompassRotateTask(MainActivity compassActivity6, float f6) {
        this.mode = 2;
        this.target = compassActivity6;
        this.angle = f6;
    }

}
