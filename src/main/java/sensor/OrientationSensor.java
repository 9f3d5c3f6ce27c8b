package sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.Level;
import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.orientation.Orientation;

import sensors.OrientationListener;

/**
 * Base of the level's tilt providers. The subclass turns each event into pitch and roll (degrees);
 * this class works out the orientation, applies its calibration and tells the listener.
 */
public abstract class OrientationSensor implements SensorEventListener {
    public SensorManager sensorManager;
    public boolean running;
    /** When set, the next reading is stored as its orientation's calibration. */
    public boolean calibrating;
    public final float[] calibratedPitch = new float[Orientation.values().length];
    public final float[] calibratedRoll = new float[Orientation.values().length];
    public OrientationListener listener;
    public float pitch;
    public float roll;
    /** The screen's rotation (0 to 3), by which the subclass remaps the axes. */
    public int rotation;

    public abstract int getSensorType();

    public abstract void onSensorEvent(SensorEvent sensorEvent);

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        rotation = Level.instance.getWindowManager().getDefaultDisplay().getRotation();
        onSensorEvent(sensorEvent);
        Orientation orientation = Orientation.of(pitch, roll);
        int i = orientation.ordinal();
        if (calibrating) {
            calibrating = false;
            calibratedPitch[i] = pitch;
            calibratedRoll[i] = roll;
            // the keys Level.onResume reads back
            Level.instance.getPreferences(Context.MODE_PRIVATE).edit()
                    .putFloat("level.pitch." + orientation, pitch)
                    .putFloat("level.roll." + orientation, roll)
                    .apply();
        }
        listener.onOrientationChanged(orientation, pitch - calibratedPitch[i], roll - calibratedRoll[i]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
