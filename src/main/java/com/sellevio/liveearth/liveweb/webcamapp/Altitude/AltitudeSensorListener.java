/*
 * Listens to the device's default pressure sensor and forwards a thinned stream of readings to the
 * altitude screen's UI thread. AltActivity creates one per resume, sets holder and registers it
 * with sensorManager. pressureSensor is null when no such sensor exists, and the activity then
 * uses location instead.
 */
package com.sellevio.liveearth.liveweb.webcamapp.Altitude;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.altitude.SensorAltitudeUpdater;

public class AltitudeSensorListener implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Sensor pressureSensor;
    public SensorCallback holder;
    public int sampleCount = 0;

    public interface SensorCallback {
    }

    public AltitudeSensorListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Only every eleventh reading is passed on to the UI thread.
        ++sampleCount;
        if (sampleCount > 10) {
            // holder must already be an ActivityHolder, or the cast below fails; values[0] is the
            // pressure in hPa.
            SensorCallback callback = this.holder;
            float pressure = sensorEvent.values[0];
            ActivityHolder activityHolder = (ActivityHolder) callback;
            activityHolder.activity.runOnUiThread(new SensorAltitudeUpdater(activityHolder, pressure));
            sampleCount = 0;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }
}
