package listeners;

import android.content.DialogInterface;

import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.Level;

/** The calibration dialog's Calibrate button: the next reading becomes the level's zero. */
public class CalibrateClickListener implements DialogInterface.OnClickListener {
    public final Level activity;

    public CalibrateClickListener(Level activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.orientationSensor.calibrating = true;
    }
}
