/*
 * Exercises the main screen under Robolectric: compass bearing, GPS fix handling, reverse
 * geocoding, sun times and the stored qibla angle, plus sharing, rating, navigation, the drawer,
 * the stay-awake switch and ads. The AddressGeocoder shadow replaces Geocoder for every test in
 * the class, so addresses are built from the coordinates themselves and can be switched off. fix
 * has to be called before launching the activity, because it seeds the permission, the GPS
 * provider and the last known location that the screen reads when it starts. Launching, clicking,
 * idling and reading started intents go through helpers inherited from TestBase.
 */
package com.sellevio.liveearth.liveweb.webcamapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.hardware.Sensor;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.ArScreen;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.DigitalCompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.GuideLineActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.MagneticField;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Altitude.AltActivity;
import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainScreenTest.AddressGeocoder.class)
public class MainScreenTest extends TestBase {
    /** A geocoder that finds one address for every position but 0,0, and null without a backend. */
    @Implements(Geocoder.class)
    public static class AddressGeocoder {
        /**
         * Static and shared by all lookups, so a test that clears it restores it in a finally
         * block.
         */
        static boolean hasBackend = true;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            if (!hasBackend) {
                // Returning null models a lookup with no geocoding service behind it; the screen
                // answers it with the Can Not Find Your Address toast.
                return null;
            }
            Address address = new Address(Locale.ENGLISH);
            address.setAddressLine(0, "Near " + latitude + "," + longitude);
            // Any point other than the exact origin gets one address whose line echoes the
            // coordinates, e.g. 51.5074,-0.1278 gives Near 51.5074,-0.1278.
            return latitude == 0 && longitude == 0 ? List.of() : List.of(address);
        }
    }

    LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    void fix(double latitude, double longitude) {
        // Grants fine location and enables GPS so the screen may read the last known location
        // seeded below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fix carries the current time as its timestamp.
        location.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    static String text(Intent chooser) {
        // Unwraps the intent inside a chooser and returns its shared text, so the argument has to
        // be a chooser wrapping an intent that has EXTRA_TEXT.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void compassFacingEastTurnsHandsAndNamesTheBearing() {
        Sensor[] pair = compassSensors();
        MainActivity main = launch(MainActivity.class);
        face(pair, -1, 0);
        assertEquals("90° E", main.sotwLabel.getText().toString());
        assertEquals(90, main.lastBearing, 0.5);
    }

    @Test
    public void grantedFixShowsPositionAddressSunTimesAndStoresQibla() {
        fix(51.5074, -0.1278);
        MainActivity main = launch(MainActivity.class);
        assertEquals("Latitude\n51.5074", main.latitudeText.getText().toString());
        assertEquals("Longitude\n-0.1278", main.longitudeText.getText().toString());
        assertEquals("Near 51.5074,-0.1278", main.locationText.getText().toString());
        // Sun times are checked only by shape, a 12-hour clock time followed by an indented
        // bracketed line, because the values depend on the current date.
        assertTrue(main.sunriseText.getText().toString().matches("(?s)\\d\\d:\\d\\d [AP]M\n \\[.+\\]"));
        assertTrue(main.sunsetText.getText().toString().contains("\n ["));
        // For London the stored qibla angle is expected at about 119, within 1.
        assertEquals(119, main.qiblaPrefs.getFloat("kiblat_derajat", 0), 1);

        // Switching the geocoder off after a good fix checks that a failed lookup only toasts and
        // leaves the address already shown in place.
        AddressGeocoder.hasBackend = false;
        try {
            main.updateAddress();
        } finally {
            AddressGeocoder.hasBackend = true;
        }
        assertEquals("Can Not Find Your Address", ShadowToast.getTextOfLatestToast());
        assertEquals("Near 51.5074,-0.1278", main.locationText.getText().toString());
    }

    @Test
    public void fixWestAndSouthIsAPosition() {
        // A fix with both coordinates negative must still count as a position and store a qibla
        // angle near 67.6; in these tests only the exact origin is treated as no fix.
        fix(-22.9068, -43.1729);
        MainActivity main = launch(MainActivity.class);
        assertNotEquals("Location not ready", main.statusText.getText().toString());
        assertEquals("Latitude\n-22.9068", main.latitudeText.getText().toString());
        assertEquals("Longitude\n-43.1729", main.longitudeText.getText().toString());
        assertEquals(67.6, main.qiblaPrefs.getFloat("kiblat_derajat", 0), 0.5);
    }

    @Test
    public void fixAtZeroIsNotReadyAndNoProviderAsksForSettings() {
        // A latitude and longitude of exactly 0 read as no fix: the status says Location not ready
        // and no qibla angle is stored.
        fix(0, 0);
        MainActivity main = launch(MainActivity.class);
        assertEquals("Location not ready", main.statusText.getText().toString());
        assertFalse(main.qiblaPrefs.contains("kiblat_derajat"));

        // With both the GPS and network providers off, updateLocation asks the user to enable GPS,
        // and the dialog's positive button starts the location source settings screen.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        main.updateLocation();
        assertEquals("Please Enable GPS", main.statusText.getText().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs any work queued by the click before the started intent is read.
        idle(0);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next(main).getAction());
    }

    @Test
    public void copyShareLocationShareAppAndRate() {
        MainActivity main = launch(MainActivity.class);
        // Fields are set directly instead of through a fix, so the copy and share actions work on
        // known values.
        main.locationText.setText("Westminster, London");
        main.addressLine = "Westminster, London";
        main.latitude = 51.5;
        main.longitude = -0.12;
        click(main, R.id.iv_copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Westminster, London", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(main, R.id.iv_shareLocation);
        // The shared location is the address line, a newline and a maps link built from latitude
        // and longitude, e.g. 51.5 and -0.12 give q=51.5,-0.12.
        assertEquals("Westminster, London\nhttps://www.google.com/maps/?q=51.5,-0.12", text(next(main)));

        String store = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        click(main, R.id.cv_share);
        assertTrue(text(next(main)).endsWith(store));
        click(main, R.id.cv_rate);
        // Rating first tries the market: URI for this package.
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), next(main).getData());

        // Without a store app the web page opens.
        shadowOf(app).checkActivities(true);
        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // market: intent fails. Only the https store page is given a resolving activity, and the
        // screen opens that page instead.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), browser);
        click(main, R.id.cv_rate);
        assertEquals(Uri.parse(store), next(main).getData());
    }

    @Test
    public void navigationButtonsAndGuideStartTheirScreens() {
        MainActivity main = launch(MainActivity.class);
        // ids and screens are matched by index, so both arrays must keep the same order and
        // length.
        int[] ids = {R.id.cv_sCompass, R.id.cv_dCompass, R.id.cv_Altitude, R.id.iv_Ar, R.id.iv_Bubble, R.id.iv_magnet};
        Class<?>[] screens = {CompassActivity.class, DigitalCompassActivity.class, AltActivity.class, ArScreen.class, Level.class, MagneticField.class};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            assertEquals(screens[i].getName(), nextClass(main));
        }
        main.userGuide(null);
        assertEquals(GuideLineActivity.class.getName(), nextClass(main));
    }

    @Test
    public void drawerOpensAndBackClosesItBeforeOpeningTheExitSheet() {
        MainActivity main = launch(MainActivity.class);
        View drawer = main.drawerLayout.findDrawerWithGravity(GravityCompat.START);
        // OpenDrawer is called directly with a null view.
        main.OpenDrawer(null);
        assertTrue(main.drawerLayout.isDrawerOpen(drawer));
        // The first back press only closes the open drawer, so no dialog exists yet; the second,
        // with the drawer closed, shows the exit dialog.
        main.onBackPressed();
        assertFalse(main.drawerLayout.isDrawerOpen(drawer));
        assertNull(ShadowDialog.getLatestDialog());
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void stayAwakeSwitchFlipsTheStoredFlag() {
        MainActivity main = launch(MainActivity.class);
        // The switch starts on, and each click writes the opposite value under key_is_awake. The
        // defaults passed to getBoolean are the opposite of the expected value, so a key that was
        // never written fails the check.
        assertTrue(main.stayAwakeSwitch.isChecked());
        click(main, R.id.swStayAwake);
        assertFalse(main.settingsPrefs.getBoolean("key_is_awake", true));
        click(main, R.id.swStayAwake);
        assertTrue(main.settingsPrefs.getBoolean("key_is_awake", false));
    }

    @Test
    public void onlineShowsNativeAdAndOfflineHidesItsContainer() {
        MainActivity main = launch(MainActivity.class);
        // Runs queued main-thread work so the native ad view is in the container before it is
        // read.
        idle(0);
        FrameLayout container = main.nativeAdContainer;
        NativeAdView ad = (NativeAdView) container.getChildAt(0);
        // The headline and call-to-action views of the inflated ad must show the loaded ad's own
        // text.
        assertEquals(ad.nativeAd.getHeadline(), ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(ad.nativeAd.getCallToAction(), ((TextView) ad.findViewById(R.id.ad_call_to_action)).getText().toString());

        offline();
        // offline() is inherited from TestBase; a screen launched after it hides the native ad
        // container.
        assertEquals(View.GONE, launch(MainActivity.class).nativeAdContainer.getVisibility());
    }

    @Test
    public void backAdTwoOnlineLoadsInterstitialCountsDownAndShowsIt() {
        // A backAd extra of 2 makes the screen show a countdown dialog and load an interstitial.
        // After 2500 ms more, interstitialAd is null again and the dialog is closed.
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("backAd", 2));
        assertTrue(main.countdownDialog.isShowing());
        idle(0);
        assertNotNull(main.interstitialAd);
        idle(2500);
        assertNull(main.interstitialAd);
        assertFalse(main.countdownDialog.isShowing());
    }
}
