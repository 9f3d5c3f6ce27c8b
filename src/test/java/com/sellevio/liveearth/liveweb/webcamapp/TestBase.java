/*
 * Helpers that the Robolectric screen tests extend: the application and its sensor manager,
 * simulated-time idling of the main looper, turning the network off, launching fully set-up
 * activities, reading the intents they start, clicking views, and feeding compass readings. face
 * uses the pair returned by compassSensors, in that order. resetAds restores ad fill after each
 * test, so a test that sets noFillForTests leaves no trace.
 */
package com.sellevio.liveearth.liveweb.webcamapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

/** Helpers shared by the screen tests. */
public abstract class TestBase {
    final Application app = RuntimeEnvironment.getApplication();
    final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);

    @After
    public void resetAds() {
        AdRequest.noFillForTests = false;
    }

    static void idle(long ms) {
        // Advances the simulated clock by ms and runs every main-looper task due by then; with 0
        // it runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    void offline() {
        // With a null active network, code that checks for one sees no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static Intent next(Activity activity) {
        // Removes and returns the oldest captured started intent, or null if there is none, so two
        // calls give two different intents.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String nextClass(Activity activity) {
        // Throws NullPointerException when the activity started nothing.
        return next(activity).getComponent().getClassName();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Adds an accelerometer and a magnetometer to the device. */
    Sensor[] compassSensors() {
        Sensor[] pair = {ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)};
        for (Sensor sensor : pair) {
            shadowOf(sensors).addSensor(sensor);
        }
        return pair;
    }

    /** A device lying flat whose top points the way magnetic north lies at (x, y) of the device. */
    void face(Sensor[] pair, float northX, float northY) {
        // Gravity of 9.81 along z means the device lies flat. The magnetic vector is (northX,
        // northY) scaled by 20 in the screen plane, with -40 along z; for example, (0, 1) gives
        // (0, 20, -40).
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(pair[0]).setValues(new float[]{0, 0, 9.81f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(pair[1]).setValues(new float[]{northX * 20, northY * 20, -40}).build());
    }
}
