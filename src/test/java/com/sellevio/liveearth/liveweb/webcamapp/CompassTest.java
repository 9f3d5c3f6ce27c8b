/*
 * Exercises the two compass screens and related screens under Robolectric, using helpers inherited
 * from TestBase to launch, click, idle and read the next started activity. Tests cover the bearing
 * label and azimuth after sensor readings, the face and needle bottom sheets, the torch icon, menu
 * navigation and back handling. They also cover the ad countdown, with its progress dialog,
 * interstitial and banners, both when loads succeed and when the no-fill flag is set.
 */
package com.sellevio.liveearth.liveweb.webcamapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.ArScreen;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.DigitalCompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.MagneticField;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Altitude.AltActivity;
import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.Level;

import app.compass.AdActivity2;
import app.compass.CompassBottomSheet;
import app.compass.CompassBottomSheet2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompassTest extends TestBase {

    /**
     * Reads from whichever dialog opened last, so call it only after the sheet in question is
     * shown.
     */
    static ImageView sheetImage(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void bothScreensFacingSouthTurnHandsAndNameTheBearing() {
        Sensor[] pair = compassSensors();
        CompassActivity compass = launch(CompassActivity.class);
        DigitalCompassActivity digital = launch(DigitalCompassActivity.class);
        // The readings given by face leave both screens at 180 degrees, labelled 180° S, with half
        // a degree of tolerance on azimuth.
        face(pair, 0, -1);
        assertEquals("180° S", compass.labelSotw.getText().toString());
        assertEquals(180, compass.azimuth, 0.5);
        assertEquals("180° S", digital.sotwLabel.getText().toString());
        assertEquals(180, digital.azimuth, 0.5);
    }

    @Test
    public void faceSheetPutsTappedFaceOnHandsAndCrossDismissesIt() {
        CompassActivity compass = launch(CompassActivity.class);
        click(compass, R.id.iv_Compass);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ImageView third = sheetImage(R.id.compass3);
        third.performClick();
        // assertSame checks that the very drawable instance of the tapped face moves to the hands
        // image.
        assertSame(third.getDrawable(), compass.handsImage.getDrawable());
        // The fourth face holds a different drawable, so the check above cannot pass merely
        // because every face shares one drawable.
        assertNotSame(third.getDrawable(), sheetImage(R.id.compass4).getDrawable());
        sheetImage(R.id.iv_cross).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void needleSheetPutsTappedNeedleOnTheScreenThatOpenedIt() {
        CompassActivity compass = launch(CompassActivity.class);
        DigitalCompassActivity digital = launch(DigitalCompassActivity.class);
        // The same needle sheet is opened from each screen, and the tapped needle must land on the
        // screen that opened it.
        for (Activity screen : new Activity[]{compass, digital}) {
            click(screen, R.id.iv_Needle);
            ImageView fifth = sheetImage(R.id.iv_needle_5);
            fifth.performClick();
            assertSame(fifth.getDrawable(), ((ImageView) screen.findViewById(R.id.iv_NeedleView)).getDrawable());
        }
        // The two screens hold separate drawable instances even though both took needle five.
        assertNotSame(compass.needleViewImage.getDrawable(), digital.needleViewImage.getDrawable());
    }

    @Test
    public void sheetsRecreatedWithoutArgumentsServeTheScreenTheyShowOver() throws Exception {
        CompassActivity compass = launch(CompassActivity.class);
        // Sheets built with the public no-argument constructor, as Android does when recreating
        // fragments, still find and update the activity they are shown over.
        CompassBottomSheet2.class.getConstructor().newInstance().show(compass.getSupportFragmentManager(), "bottomSheetDialog");
        ImageView face = sheetImage(R.id.compass3);
        face.performClick();
        assertSame(face.getDrawable(), compass.handsImage.getDrawable());
        for (AdActivity2 screen : new AdActivity2[]{compass, launch(DigitalCompassActivity.class)}) {
            CompassBottomSheet.class.getConstructor().newInstance().show(screen.getSupportFragmentManager(), "BSFNeedle");
            ImageView needle = sheetImage(R.id.iv_needle_5);
            needle.performClick();
            assertSame(needle.getDrawable(), ((ImageView) screen.findViewById(R.id.iv_NeedleView)).getDrawable());
        }
    }

    @Test
    public void torchTogglesTheFlashIconOnBothScreens() {
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // A camera with flash available is registered as id 0 so the torch buttons have a camera
        // to switch.
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", camera);
        Activity[] screens = {launch(CompassActivity.class), launch(DigitalCompassActivity.class)};
        for (Activity screen : screens) {
            ImageView flash = screen.findViewById(R.id.flash);
            flash.performClick();
            // Each tap flips the icon; two taps return it to flash off and, on the compass screen,
            // set torchOn back to false.
            assertEquals(R.drawable.ic_flash_on, shadowOf(flash.getDrawable()).getCreatedFromResId());
            flash.performClick();
            assertEquals(R.drawable.ic_flash_off, shadowOf(flash.getDrawable()).getCreatedFromResId());
        }
        assertFalse(((CompassActivity) screens[0]).torchOn);
    }

    @Test
    public void menusOpenTheirScreensAndDigitalBackReturnsToMain() {
        // ids and screens are parallel arrays, so each icon is paired by index with the activity
        // it should start.
        int[] ids = {R.id.iv_Ar, R.id.iv_Bubble, R.id.iv_magnet};
        Class<?>[] screens = {ArScreen.class, Level.class, MagneticField.class};
        for (Activity screen : new Activity[]{launch(CompassActivity.class), launch(DigitalCompassActivity.class)}) {
            for (int i = 0; i < ids.length; i++) {
                click(screen, ids[i]);
                assertEquals(screens[i].getName(), nextClass(screen));
            }
        }
        DigitalCompassActivity digital = launch(DigitalCompassActivity.class);
        digital.onBackPressed();
        Intent back = next(digital);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Back from the digital screen returns to MainActivity, clearing activities above it, with
        // backAd set to 2; back on the compass screen just finishes it.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(2, back.getIntExtra("backAd", 0));
        CompassActivity compass = launch(CompassActivity.class);
        compass.onBackPressed();
        assertTrue(compass.isFinishing());
    }

    @Test
    public void interstitialShowsAfterCountdownAndBannersShow() {
        CompassActivity compass = launch(CompassActivity.class);
        ArScreen ar = launch(ArScreen.class);
        // The countdown dialog shows from launch; idle(0) runs pending work, after which the
        // interstitial is loaded and both banner containers are visible, the AR one holding one ad
        // view.
        assertTrue(compass.progressDialog.isShowing());
        idle(0);
        assertNotNull(compass.interstitialAd);
        assertEquals(View.VISIBLE, compass.bannerContainer.getVisibility());
        assertEquals(View.VISIBLE, ar.adContainer.getVisibility());
        assertEquals(1, ar.adContainer.getChildCount());
        // By 2500 ms the interstitial reference is cleared and the dialog is closed.
        idle(2500);
        assertNull(compass.interstitialAd);
        assertFalse(compass.progressDialog.isShowing());
    }

    @Test
    public void screensLeftDuringTheAdWaitCloseItsDialogAndStopWaiting() {
        AdRequest.noFillForTests = true;
        for (Class<? extends Activity> screen : List.of(CompassActivity.class, Level.class, AltActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            Dialog wait = ShadowDialog.getLatestDialog();
            // With no fill the wait is still running at 3000 ms. Leaving the screen must close the
            // dialog and cancel its timer, so after idle(0) nothing remains scheduled on the main
            // looper.
            idle(3000);
            assertTrue(wait.isShowing());
            controller.pause().stop().destroy();
            assertFalse(wait.isShowing());
            idle(0);
            assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        }
    }

    @Test
    public void failedLoadsEndCountdownWithoutAdAndHideBanners() {
        AdRequest.noFillForTests = true;
        CompassActivity compass = launch(CompassActivity.class);
        ArScreen ar = launch(ArScreen.class);
        // With no fill the dialog still shows at 9000 ms and is gone by 12000 ms, matching the
        // twelve-second bound in the altitude test.
        idle(9000);
        assertTrue(compass.progressDialog.isShowing());
        idle(3000);
        assertFalse(compass.progressDialog.isShowing());
        assertNull(compass.interstitialAd);
        assertEquals(View.GONE, compass.bannerContainer.getVisibility());
        assertEquals(View.GONE, ar.adContainer.getVisibility());
    }
}
