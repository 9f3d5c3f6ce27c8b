/*
 * Drives the altitude screen under Robolectric. Each test sets up sensors, location, permissions
 * and network, launches the activity, then feeds pressure events or location fixes and reads the
 * text views. Pressure readings give pressure and altitude in the stored units, and without a
 * sensor altitude comes from GPS fixes. When online, the ad countdown dialog, interstitial and
 * banner are checked.
 */
package com.sellevio.liveearth.liveweb.webcamapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.sellevio.liveearth.liveweb.webcamapp.Altitude.AltActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AltitudeTest {
    Context app = RuntimeEnvironment.getApplication();
    SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    Sensor pressure = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
    ActivityController<AltActivity> controller;
    AltActivity alt;

    @After
    public void tearDown() {
        // The flag is static, so without this reset later tests would stay in no-fill mode.
        AdRequest.noFillForTests = false;
    }

    void launch(boolean withSensor, boolean online) {
        // Unless a test asks to be online, the active network is cleared; offline, the first test
        // sees the banner hidden.
        if (!online) {
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        if (withSensor) {
            shadowOf(sensorManager).addSensor(pressure);
        }
        // setup takes the activity through create, start and resume; idling the main looper then
        // runs work posted during startup.
        controller = Robolectric.buildActivity(AltActivity.class).setup();
        alt = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void send(float hPa, int times) {
        for (int i = 0; i < times; i++) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(pressure).setValues(new float[]{hPa}).build());
        }
    }

    String text(int id) {
        return ((android.widget.TextView) alt.findViewById(id)).getText().toString();
    }

    @Test
    public void everyEleventhPressureReadingShowsPressureAndAltitude() {
        launch(true, false);
        send(900, 10);
        // Ten readings leave the pressure text empty; the screen updates only on the eleventh.
        assertEquals("", text(R.id.altitude_activity_pressureTextView));
        send(900, 1);
        assertEquals("Source: Sensor", text(R.id.altitude_activity_sourceTextView));
        assertEquals("900.0 mb", text(R.id.altitude_activity_pressureTextView));
        // 900 hPa shows as 988.6 m, and the pattern allows any run of spaces before the unit.
        assertTrue(text(R.id.altitude_activity_altitudeTextView).matches("988\\.6 +m"));
        assertEquals(View.GONE, alt.findViewById(R.id.banner_ad_altitude).getVisibility());
    }

    @Test
    public void storedUnitsAndOutOfRangeReadings() {
        // commit writes feet and psi before launch, so the activity reads them when it starts.
        app.getSharedPreferences("units", 0).edit().putString("altitude", "feet").putString("pressure", "psi").commit();
        launch(true, false);
        send(900, 11);
        // 900 hPa times 0.0145038 psi per hPa is about 13.05, shown as 13.1 psi, and the altitude
        // appears in feet.
        assertEquals("13.1 psi", text(R.id.altitude_activity_pressureTextView));
        assertTrue(text(R.id.altitude_activity_altitudeTextView).matches("3243\\.6 +ft"));
        send(650, 11);
        // After another eleven readings at 650 hPa, both fields show 0.0 with no unit.
        assertEquals("0.0", text(R.id.altitude_activity_pressureTextView));
        assertEquals("0.0", text(R.id.altitude_activity_altitudeTextView));
    }

    @Test
    public void withoutPressureSensorAltitudeComesFromGps() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // With permission granted, GPS enabled and no pressure sensor registered, altitude must
        // come from the fix.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        launch(false, false);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setAltitude(1200);
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Source: GPS", text(R.id.altitude_activity_sourceTextView));
        assertTrue(text(R.id.altitude_activity_altitudeTextView).matches("1200\\.0 +m"));

        // Records how many location listeners are active, so the test can check that resume
        // registers the same number again after pause removes them all.
        int listening = shadowOf(locationManager).getLocationUpdateListeners().size();
        controller.pause();
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(listening, shadowOf(locationManager).getLocationUpdateListeners().size());
    }

    @Test
    public void locationOffAsksToResolveAndDeniedPermissionToasts() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        launch(false, false);
        // With both providers off, the screen starts a resolution request with code 99 instead of
        // reading location.
        assertEquals(99, shadowOf(alt).getLastIntentSenderRequest().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A second launch with permissions denied requests them with code 1; answering with two
        // denials produces the toast.
        launch(false, false);
        assertEquals(1, shadowOf(alt).getLastRequestedPermission().requestCode);
        alt.onRequestPermissionsResult(1, shadowOf(alt).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission not granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerAndInterstitialAfterCountdown() {
        launch(true, true);
        // An online launch shows the progress dialog; after two seconds it is gone, no
        // interstitial is held and one banner view is shown.
        assertTrue(alt.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(alt.progressDialog.isShowing());
        assertNull(alt.interstitialAd);
        assertEquals(View.VISIBLE, alt.bannerContainer.getVisibility());
        assertEquals(1, alt.bannerContainer.getChildCount());

        // With no fill, the dialog is still up at five seconds and closed by twelve, and the
        // banner container is hidden.
        AdRequest.noFillForTests = true;
        launch(true, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(alt.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertFalse(alt.progressDialog.isShowing());
        assertEquals(View.GONE, alt.bannerContainer.getVisibility());
    }
}
