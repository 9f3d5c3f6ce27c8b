/*
 * Clears the level's calibration: the per-orientation offsets the OrientationSensor subtracts from
 * each reading, and the values stored in the activity's preferences.
 */
package calibration;

import android.content.Context;
import android.content.DialogInterface;

import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.Level;

import java.util.Arrays;

import sensor.OrientationSensor;

/** The calibration dialog's Reset button: drops every stored calibration. */
public class ResetClickListener implements DialogInterface.OnClickListener {
    public final Level activity;

    public ResetClickListener(Level activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        OrientationSensor provider = activity.orientationSensor;
        // This cancels a pending Calibrate tap, so the next reading is not stored right after the
        // reset.
        provider.calibrating = false;
        Arrays.fill(provider.calibratedPitch, 0.0F);
        Arrays.fill(provider.calibratedRoll, 0.0F);
        // clear() removes every key in these preferences, not only the level.pitch and level.roll
        // ones.
        activity.getPreferences(Context.MODE_PRIVATE).edit().clear().apply();
    }
}
