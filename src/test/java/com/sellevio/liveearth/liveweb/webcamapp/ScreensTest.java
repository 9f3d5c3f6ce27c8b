/*
 * Covers the smaller screens under Robolectric: the magnetic field reader, the user guide, the
 * rating screen, and the exit sheet fed by the application's shared ad loader. Each test builds
 * its activity with setup(), feeds it sensor events, ratings, clicks or back presses, and reads
 * the next started intent through the activity shadow. Network state and resolvable activities are
 * changed only where a test needs offline or browser-only behavior.
 */
package com.sellevio.liveearth.liveweb.webcamapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.BackScree;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.GuideLineActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.MagneticField;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;
import com.sellevio.liveearth.liveweb.webcamapp.AdsManager.AdsLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    Context app = RuntimeEnvironment.getApplication();
    /**
     * Sensors added and events sent through this manager's shadow reach the listeners the screens
     * register.
     */
    SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);

    void idle() {
        // Runs every main-looper task due now without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void magneticFieldShowsStrengthAndTintsStrongFieldsRed() {
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensorManager).addSensor(sensor);
        MagneticField screen = Robolectric.buildActivity(MagneticField.class).setup().get();
        // Idling first lets the screen's startup work run before the first reading arrives.
        idle();
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{20.4f, -30.6f, 40.2f}).build());
        // The reading is shown with two decimals and the μT unit.
        assertEquals("54.42 \u03BCT", screen.fieldText.getText().toString());
        assertEquals(Color.WHITE, screen.sensorImage.getImageTintList().getDefaultColor());
        // A much stronger reading, 80 on each of two axes, switches the tint from white to red.
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{80, 80, 0}).build());
        assertEquals(Color.RED, screen.sensorImage.getImageTintList().getDefaultColor());
        assertEquals(1, screen.adContainer.getChildCount());
        assertEquals(View.VISIBLE, screen.adContainer.getVisibility());

        // Back from this screen returns to MainActivity with backAd 2, the extra that makes the
        // main screen run its countdown interstitial.
        screen.onBackPressed();
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(2, back.getIntExtra("backAd", 0));
    }

    @Test
    public void magneticFieldWithoutSensorClosesAndOfflineHidesBanner() {
        // Offline and with no magnetic sensor added, the screen toasts Not Supported, finishes at
        // once and hides its banner container.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MagneticField screen = Robolectric.buildActivity(MagneticField.class).setup().get();
        assertEquals("Not Supported", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(View.GONE, screen.findViewById(R.id.banner_container).getVisibility());
    }

    @Test
    public void guideShowsBannerAndBackFinishes() {
        GuideLineActivity guide = Robolectric.buildActivity(GuideLineActivity.class).setup().get();
        assertEquals(1, ((ViewGroup) guide.findViewById(R.id.banner_container)).getChildCount());
        guide.onBackPressed();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void ratingOpensStoreOrWebPageOrFeedbackMail() {
        BackScree screen = Robolectric.buildActivity(BackScree.class).setup().get();
        RatingBar bar = screen.findViewById(R.id.rating_Bar);
        // Setting the rating from code fires the screen's rating listener: 4 opens the market:
        // page for this package, and 2 opens a chooser around a mailto intent.
        bar.setRating(4);
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), shadowOf(screen).getNextStartedActivity().getData());
        bar.setRating(2);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("mailto", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData().getScheme());

        // checkActivities makes intents with no resolving activity throw, and only the https play
        // page resolves, so a rating of 5 falls back from market: to the web page. The registered
        // intent must match the one the screen builds exactly.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        bar.setRating(5);
        assertEquals("https", shadowOf(screen).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void ratingButtonsAndBack() {
        BackScree screen = Robolectric.buildActivity(BackScree.class).setup().get();
        // Back does not leave this screen; only its buttons finish it, and No also returns to
        // MainActivity.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.btnNo.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A fresh screen is built because the first one is already finishing.
        screen = Robolectric.buildActivity(BackScree.class).setup().get();
        screen.btnSure.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void adsLoaderPreloadsNativeAdThatTheExitSheetShows() {
        // The ad loader lives on the application, and it holds a preloaded native ad by the time
        // MainActivity is set up.
        AdsLoader loader = ((MyApp) app).adsLoader;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(loader.isLoading());
        assertNotNull(loader.getNativeAd());

        // Back on the main screen opens the exit sheet, which puts the preloaded ad into
        // frame_native_back; cancel then closes the sheet.
        main.onBackPressed();
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.frame_native_back);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        assertEquals(1, ((FrameLayout) sheet).getChildCount());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With the loader's ad cleared, the sheet hides the ad frame, and exit finishes the main
        // screen once queued work has run.
        loader.setNativeAd(null);
        main.onBackPressed();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.frame_native_back).getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        idle();
        assertTrue(main.isFinishing());

        // Launching another screen leaves the loader holding a native ad again.
        Robolectric.buildActivity(GuideLineActivity.class).setup();
        assertNotNull(loader.getNativeAd());
    }
}
