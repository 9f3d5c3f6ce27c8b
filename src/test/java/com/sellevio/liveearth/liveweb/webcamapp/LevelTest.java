/*
 * Drives the bubble-level screen under Robolectric with simulated sensors, network state and a
 * controllable main-looper clock. launch adds an optional sensor and an optional offline state
 * before building the activity, so both are in place when the screen starts. send then pushes
 * readings to the listeners the screen registered, idle advances time, and bips counts sound
 * plays. Tests read the screen's fields directly (levelView, soundPool, bipRate, progressDialog,
 * bannerContainer) to check angles, text, sound and ads.
 */
package com.sellevio.liveearth.liveweb.webcamapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Surface;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.Level;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {
    Context app = RuntimeEnvironment.getApplication();
    Sensor sensor;
    ActivityController<Level> controller;
    Level level;

    @After
    public void tearDown() {
        // The flag is static, so it is cleared after every test; otherwise a no-fill set in one
        // test would leave ads unfilled in the tests after it.
        AdRequest.noFillForTests = false;
    }

    void launch(int sensorType, boolean online) {
        if (!online) {
            // A null active network makes the device look offline to the screen.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        // A type of 0 adds no sensor, leaving the screen with none to find.
        if (sensorType != 0) {
            sensor = ShadowSensor.newInstance(sensorType);
            shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        }
        // setup() carries the activity through create, start and resume, so whatever the screen
        // does on starting has run when launch returns.
        controller = Robolectric.buildActivity(Level.class).setup();
        level = controller.get();
    }

    /**
     * Uses the sensor from the most recent launch that added one.
     */
    void send(float... values) {
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    int bips() {
        return shadowOf(level.soundPool).getResourcePlaybacks(R.raw.bip).size();
    }

    @Test
    public void flatReadingShowsZeroAndBips() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("preference_sound", true).commit();
        launch(Sensor.TYPE_ACCELEROMETER, false);
        // The clock is moved on by one bip interval before the first reading, so the expected bip
        // is not held back by the rate limit.
        idle(level.bipRate);
        // About 9.81 on the z axis alone is the device lying flat, which must read as 0° pitch and
        // 0° roll.
        send(0, 0, 9.81f);
        assertEquals("0.0° 0.0°", level.levelView.getText());
        assertEquals(1, bips());
        assertEquals(View.GONE, level.findViewById(R.id.lay_main).getVisibility());
    }

    @Test
    public void tiltShowsAnglesAndBipsAtMostOncePerRate() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("preference_sound", true).commit();
        launch(Sensor.TYPE_ACCELEROMETER, false);
        idle(level.bipRate);
        // 4.905 and 8.496 are 9.81·sin 30° and 9.81·cos 30°, a 30° tilt about one axis: on y it
        // reads as pitch -30, and on x (next reading) as roll 30.
        send(0, 4.905f, 8.496f);
        assertEquals(-30, level.levelView.pitch, 0.1);
        assertEquals(0, level.levelView.roll, 0.1);
        send(4.905f, 0, 8.496f);
        assertEquals(30, level.levelView.roll, 0.1);
        // Tilted readings do not bip. The two flat readings below bip only once because the second
        // falls inside the same interval; one interval later a third flat reading is allowed to
        // bip.
        assertEquals(0, bips());
        send(0, 0, 9.81f);
        send(0, 0, 9.81f);
        assertEquals(1, bips());
        idle(level.bipRate);
        send(0, 0, 9.81f);
        assertEquals(2, bips());
    }

    @Test
    public void calibrationSurvivesResumeAndResetRestoresRawAngles() {
        launch(Sensor.TYPE_ACCELEROMETER, false);
        send(0, 4.905f, 8.496f);
        // Clicking the level opens dialog 1. Its positive button takes the current 30° tilt as the
        // new zero, so the same reading then gives pitch 0.
        level.levelView.performClick();
        AlertDialog dialog = (AlertDialog) shadowOf(level).getDialogById(1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        send(0, 4.905f, 8.496f);
        assertEquals(0, level.levelView.pitch, 0.01);
        // Checks that the calibration outlasts pausing and resuming.
        controller.pause().resume();
        send(0, 4.905f, 8.496f);
        assertEquals(0, level.levelView.pitch, 0.01);
        level.levelView.performClick();
        // The neutral button clears the calibration, so after another resume the raw -30 pitch
        // returns.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(0);
        controller.pause().resume();
        send(0, 4.905f, 8.496f);
        assertEquals(-30, level.levelView.pitch, 0.1);
    }

    @Test
    public void orientationPreferencePicksSensorAndMissingSensorToasts() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("preference_sensor", "ORIENTATION").commit();
        // With the orientation preference and no sensor added, the screen shows the not-supported
        // toast. It is paused and destroyed before being relaunched with a real orientation
        // sensor.
        launch(0, false);
        assertEquals(app.getString(R.string.not_supported), ShadowToast.getTextOfLatestToast());
        controller.pause().destroy();
        launch(Sensor.TYPE_ORIENTATION, false);
        send(0, -20, 10);
        assertEquals("-20.0° 10.0°", level.levelView.getText());
        // At ROTATION_90 the two angles swap and one changes sign: the reading that showed -20.0°
        // 10.0° now shows -10.0° -20.0°.
        shadowOf(level.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        send(0, -20, 10);
        assertEquals("-10.0° -20.0°", level.levelView.getText());
    }

    @Test
    public void bannerAndInterstitialAfterCountdownThenHomeFinishes() {
        launch(Sensor.TYPE_ACCELEROMETER, true);
        // Online, a progress dialog is shown at launch. With ads filling, it is dismissed within
        // 3000 ms, interstitialAd is null again and one banner view is added.
        assertTrue(level.progressDialog.isShowing());
        idle(3000);
        assertFalse(level.progressDialog.isShowing());
        assertNull(level.interstitialAd);
        assertEquals(View.VISIBLE, level.bannerContainer.getVisibility());
        assertEquals(1, level.bannerContainer.getChildCount());
        level.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(level.isFinishing());

        // With no fill, the dialog is still up at 5000 ms and gone by 12000 ms, and the banner
        // container is hidden.
        AdRequest.noFillForTests = true;
        launch(Sensor.TYPE_ACCELEROMETER, true);
        idle(5000);
        assertTrue(level.progressDialog.isShowing());
        idle(7000);
        assertFalse(level.progressDialog.isShowing());
        assertEquals(View.GONE, level.bannerContainer.getVisibility());
    }
}
