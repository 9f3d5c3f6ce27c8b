/*
 * Listens to the accelerometer and the magnetometer and keeps the latest reading of each. Once
 * both have arrived, every new event from either sensor produces a heading for the listener. start
 * must be called to register for events; the constructor only gets the sensor manager. The
 * listener can be set at any time and is skipped while null.
 */
package sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Works out the azimuth (0 to 360 degrees, 0 = magnetic north) from the accelerometer and the
 * magnetometer and hands it to the listener.
 */
public class CompassSensor implements SensorEventListener {

    public interface Listener {
        void onAngleChanged(float azimuth);
    }

    public final SensorManager sensorManager;
    public Listener listener;
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    /**
     * Each flag stays false until that sensor's first event, so no heading is computed from an
     * unfilled vector.
     */
    private boolean hasGravity, hasGeomagnetic;

    public CompassSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start() {
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // If one sensor is missing, the other is still registered, but hasGravity or
        // hasGeomagnetic then never becomes true, so no heading is ever reported.
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
        if (magnetometer != null) {
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        float[] rotation = new float[9];
        // getRotationMatrix returns false when the readings give no usable matrix, for example in
        // free fall, and nothing is reported for that event.
        if (hasGravity && hasGeomagnetic && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            // orientation[0] is in radians from -π to π. Adding 360 and taking the remainder maps,
            // for example, -90 degrees to 270.
            float azimuth = (float) ((Math.toDegrees(orientation[0]) + 360.0d) % 360.0d);
            if (listener != null) {
                listener.onAngleChanged(azimuth);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
