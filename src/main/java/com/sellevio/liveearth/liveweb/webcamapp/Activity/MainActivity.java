/*
 * Runs the main compass screen: it wires layout views to click listeners, shows coordinates,
 * address, sunrise and sunset, and stores a computed bearing in preferences. Location flows from a
 * fresh LocationProvider in updateLocation into the latitude and longitude fields. updateAddress
 * then geocodes those fields into the address text. The compass sensor is registered by start() in
 * onStart and onResume, and unregistered in onPause and onStop. Ad waits share countdownHandler: a
 * splash interstitial or a backAd intent extra opens a non-cancellable progress dialog, and
 * onDestroy clears the handler and both dialogs. Location work needs ACCESS_FINE_LOCATION, which
 * is requested with code 892 and answered in onRequestPermissionsResult.
 */
package com.sellevio.liveearth.liveweb.webcamapp.Activity;

import android.Manifest.permission;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sellevio.liveearth.liveweb.webcamapp.R;

import app.compass.AdActivity2;
import app.compass.MainActivityClickListener;
import app.compass.MainActivityTask;
import app.compass.EmptyAdListener;
import app.compass.MainAdLoadListener;
import app.compass.MainMenuClickListener;

import ads.dialog.AdBottomSheetFragment;

import analytics.AnalyticsLogger;

import location.LocationProvider;

import sensors.CompassSensor;
import sensors.CompassView;

import com.google.android.gms.ads.AdLoadTask;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;
import org.shredzone.commons.suncalc.SunTimes;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.ads.internal.client.ClientApi;
import com.google.android.gms.ads.internal.client.ClientRegistry;
import com.google.android.gms.ads.internal.client.InternalAdLoaderBuilder;
import com.google.android.gms.ads.internal.client.AdListenerWrapper;
import com.google.android.gms.ads.internal.client.AdLoaderBuilderCall;
import com.google.android.gms.ads.internal.client.AdRequestMaker;
import com.google.android.gms.ads.internal.client.FlagsHolder;
import com.google.android.gms.ads.internal.client.InternalAdLoader;
import com.google.android.gms.ads.internal.client.EmptyAdLoaderBuilder;
import com.google.android.gms.ads.internal.util.client.AdLogger;

import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.LoaderFlags;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;

import app.tasks.ActionRunnable;
import callbacks.ActivityCallback;
import app.tasks.DispatchingCallback;

import tokens.MainTokenCompleteListener;

public class MainActivity extends AdActivity2 {
    public LocationProvider gpsTracker;
    public CompassSensor compassListener;
    public SharedPreferences qiblaPrefs;
    public CompassView compassView;
    public DrawerLayout drawerLayout;
    /**
     * Last coordinates read in updateLocation; both stay at 0.0 until a location is available, and
     * updateAddress geocodes whatever they hold at the time.
     */
    public double latitude, longitude;
    public float lastBearing;
    public ImageView flashIcon, handsImage;
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences settingsPrefs;
    public AlertDialog loadingDialog, countdownDialog;
    public Switch blankScreenSwitch;
    public Switch stayAwakeSwitch;
    public TextView longitudeText, latitudeText, sunsetText, sunriseText;
    public TextView locationText;
    public String addressLine;
    public FrameLayout bannerAdContainer;
    public boolean torchOn = false;
    public FrameLayout nativeAdContainer;
    public List<Address> addresses;
    public ClipboardManager clipboard;
    /**
     * Steps left to wait for the back interstitial; startAdCountdown lowers it by one per call and
     * sets it back to 10 when the ad is present or the count has run out.
     */
    public int adCountdown = 10;
    /**
     * One handler carries both the splash-ad delay and the ad countdown, so onDestroy can remove
     * all of them with a single call; the no-argument constructor binds it to the looper of the
     * thread that constructs the activity.
     */
    public final Handler countdownHandler = new Handler();
    public InterstitialAd interstitialAd;
    public TextView sotwLabel;
    public TextView statusText;


    /**
     * Opens the start-edge drawer with animation; like DrawerLayout.openDrawer(int), it throws
     * IllegalArgumentException when the layout has no drawer at that gravity.
     */
    public void OpenDrawer(View v) {
        DrawerLayout drawerLayout = this.drawerLayout;
        View drawerView = drawerLayout.findDrawerWithGravity(GravityCompat.START);
        if (drawerView != null) {
            drawerLayout.openDrawer(drawerView, true);
            return;
        }
        throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(GravityCompat.START));
    }

    /**
     * Back first closes an open start drawer; otherwise it shows the ad bottom sheet, and since
     * super is not called, back never finishes the activity from here.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawerLayout);
        View drawerView = drawer.findDrawerWithGravity(GravityCompat.START);
        if (drawerView != null && drawer.isDrawerOpen(drawerView)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            AdBottomSheetFragment bottomSheetFragment = new AdBottomSheetFragment();
            bottomSheetFragment.show(getSupportFragmentManager(), "bottomSheetBack");
        }
    }

    /**
     * Setup runs in this order: splash-ad dialog, view lookups, location and sensor objects,
     * preferences, the location permission check, the optional back-interstitial countdown, then
     * click listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AnalyticsLogger.logEvent(this, "main_activity");
        this.compassView = new CompassView(this);
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        messaging.getToken().addOnCompleteListener(MainTokenCompleteListener.INSTANCE);
        // A splash interstitial left in SplashScreen's static field gets a non-cancellable loading
        // dialog, plus a task posted after 1500 ms on countdownHandler, so onDestroy can still
        // remove it.
        if (SplashScreen.interstitialAd != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View inflate = LayoutInflater.from(this).inflate(R.layout.progress_dailog, null);
            builder.setView(inflate);
            AlertDialog create = builder.create();
            this.loadingDialog = create;
            create.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.loadingDialog.setCancelable(false);
            this.loadingDialog.show();
            countdownHandler.postDelayed(new MainActivityTask(this, 0), 1500);
        }
        this.nativeAdContainer = findViewById(R.id.main_screen_native);
        this.bannerAdContainer = findViewById(R.id.frame_main_banner);
        this.flashIcon = findViewById(R.id.flash);
        sunsetText = findViewById(R.id.tvSunSet);
        ImageView needleImage = findViewById(R.id.iv_Needle);
        this.sunriseText = findViewById(R.id.tvSunRise);
        AdView footerAdView = findViewById(R.id.footerAdView);
        sotwLabel = findViewById(R.id.sotw_label);
        latitudeText = findViewById(R.id.tvLatitude);
        ImageView compassImage = findViewById(R.id.iv_Compass);
        stayAwakeSwitch = findViewById(R.id.swStayAwake);
        longitudeText = findViewById(R.id.tvLongitude);
        blankScreenSwitch = findViewById(R.id.blankScreen);
        locationText = findViewById(R.id.tv_location);
        drawerLayout = findViewById(R.id.drawerLayout);
        this.handsImage = findViewById(R.id.main_image_hands);
        // Looked up with the same id as locationText, so status messages such as the GPS prompt
        // replace the address text in the same view.
        statusText = findViewById(R.id.tv_location);
        ImageView needleViewImage = findViewById(R.id.iv_NeedleView);
        this.qiblaPrefs = getSharedPreferences("", MODE_PRIVATE);
        this.gpsTracker = new LocationProvider(this);
        // Keeps the screen on unconditionally, before the stay-awake switch state is read.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.compassListener = new CompassSensor(this);
        // Sensor readings reach the activity through this callback; the sensor itself is only
        // registered later by start().
        this.compassListener.listener = new ActivityCallback(this);
        this.clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        this.settingsPrefs = getSharedPreferences("Prefs", MODE_PRIVATE);
        this.prefsEditor = this.settingsPrefs.edit();
        // Without fine location, the permission is requested with code 892 and location work waits
        // for the result; latitude and longitude then stay 0.0 for the updateAddress call further
        // down.
        if (checkSelfPermission(permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String[] strArr = new String[1];
            strArr[0] = permission.ACCESS_FINE_LOCATION;
            requestPermissions(strArr, 892);
        } else {
            updateLocation();
            updateAddress();
        }
        // backAd values 1, 2 and 3 all take the same path; any other value, including the default
        // 0 when the extra is absent, skips the back interstitial, as does being offline.
        int num = getIntent().getIntExtra("backAd", 0);
        if ((num == 1 || num == 2 || num == 3) && isOnline(this)) {
            String string2 = getString(R.string.interstitial_full_screen);
            AdRequest.Builder builder2 = new AdRequest.Builder();
            InterstitialAd.load(this, string2, new AdRequest(builder2), new MainAdLoadListener(this));
            // The dialog is only built while the activity is not finishing, but the countdown
            // starts either way and dismisses countdownDialog when it runs out.
            if (!isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View inflate = LayoutInflater.from(this).inflate(R.layout.progress_dailog, null);
                builder.setView(inflate);
                countdownDialog = builder.create();
                countdownDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                countdownDialog.show();
                countdownDialog.setCancelable(false);
            }
            startAdCountdown();
        }
        // Each of the two listener classes is used below with the numbers 0 to 6 exactly once, so
        // every class and number pair belongs to one view.
        findViewById(R.id.cv_sCompass).setOnClickListener(new MainActivityClickListener(this, 2));
        findViewById(R.id.iv_Ar).setOnClickListener(new MainMenuClickListener(this, 3));
        findViewById(R.id.cv_dCompass).setOnClickListener(new MainActivityClickListener(this, 3));
        findViewById(R.id.iv_Bubble).setOnClickListener(new MainMenuClickListener(this, 4));
        findViewById(R.id.cv_Altitude).setOnClickListener(new MainActivityClickListener(this, 4));
        findViewById(R.id.iv_magnet).setOnClickListener(new MainMenuClickListener(this, 5));
        findViewById(R.id.cv_more_app).setOnClickListener(new MainActivityClickListener(this, 5));
        this.flashIcon.setOnClickListener(new MainMenuClickListener(this, 6));
        // Stay-awake defaults to checked when key_is_awake has never been saved.
        this.stayAwakeSwitch.setChecked(this.settingsPrefs.getBoolean("key_is_awake", true));
        this.stayAwakeSwitch.setOnClickListener(new MainActivityClickListener(this, 6));
        // No saved value is read for blankScreenSwitch, so its checked state here is the one the
        // layout declares.
        if (blankScreenSwitch.isChecked()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        findViewById(R.id.iv_copy).setOnClickListener(new MainMenuClickListener(this, 0));
        updateAddress();
        findViewById(R.id.iv_shareLocation).setOnClickListener(new MainActivityClickListener(this, 0));
        findViewById(R.id.cv_share).setOnClickListener(new MainMenuClickListener(this, 1));
        findViewById(R.id.cv_rate).setOnClickListener(new MainActivityClickListener(this, 1));
        findViewById(R.id.cv_privacy).setOnClickListener(new MainMenuClickListener(this, 2));
    }

    /**
     * Same unregistering as onStop; whichever runs first takes the listener off, and start() in
     * onStart or onResume puts it back.
     */
    @Override
    public void onPause() {
        super.onPause();
        CompassSensor compassSensor = this.compassListener;
        compassSensor.sensorManager.unregisterListener(compassSensor);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Online, a native ad loader is built and a request sent; offline, the native ad container
        // is set to GONE. The compass is started on every path.
        if (isOnline(this)) {
            String adUnitId = getString(R.string.native_advanced_ad_under_wali);
            // checkNotNull throws NullPointerException with this message for a null argument; the
            // argument here is the activity itself.
            Preconditions.checkNotNull(this, "context cannot be null");
            ClientApi clientApi = ClientRegistry.INSTANCE.clientApi;
            AdapterCreator adapterCreator = new AdapterCreator();
            InternalAdLoaderBuilder adLoaderBuilder = new AdLoaderBuilderCall(clientApi, this, adUnitId, adapterCreator).make(this, false);
            DispatchingCallback nativeAdCallback = new DispatchingCallback(this);
            // Failing to attach either listener is only logged, and the loader is still built
            // without it.
            try {
                adLoaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(nativeAdCallback));
            } catch (RemoteException e) {
                AdLogger.warn("Failed to add google native ad listener", e);
            }
            EmptyAdListener adListener = new EmptyAdListener(this);
            try {
                adLoaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdLogger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            // If building fails, a loader around an empty builder takes its place, so adLoader is
            // never null when the request is made below.
            try {
                adLoader = new AdLoader(this, adLoaderBuilder.build(), AdRequestMaker.INSTANCE);
            } catch (RemoteException e) {
                AdLogger.error("Failed to build AdLoader.", e);
                EmptyAdLoaderBuilder emptyBuilder = new EmptyAdLoaderBuilder();
                adLoader = new AdLoader(this, new InternalAdLoader(emptyBuilder), AdRequestMaker.INSTANCE);
            }
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest request = new AdRequest(requestBuilder);
            // Flags are loaded from the loader's context before either flag below is read.
            Flags.load(adLoader.context);
            // When both flags are on, the request runs on the background executor and this method
            // returns early, which is why the compass is started there as well.
            if ((Boolean) LoaderFlags.BACKGROUND_THREAD.get()) {
                Flag backgroundLoadingFlag = Flags.NATIVE_LOADS_IN_BACKGROUND;
                if ((Boolean) FlagsHolder.INSTANCE.flags.read(backgroundLoadingFlag)) {
                    AdExecutors.BACKGROUND.execute(new AdLoadTask(adLoader, request));
                    this.compassListener.start();
                    return;
                }
            }
            // Foreground path: requestMaker converts the request for the loader and it is sent at
            // once; a RemoteException is logged and no retry follows.
            try {
                adLoader.loader.loadAd(adLoader.requestMaker.make(adLoader.context, request));
            } catch (RemoteException e) {
                AdLogger.error("Failed to load ad.", e);
            }
        } else {
            this.nativeAdContainer.setVisibility(View.GONE);
        }
        this.compassListener.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        CompassSensor compassSensor = this.compassListener;
        compassSensor.sensorManager.unregisterListener(compassSensor);
    }

    @Override
    public void onDestroy() {
        // Drops the pending ad waits and closes their dialogs, so neither outlives the screen.
        countdownHandler.removeCallbacksAndMessages(null);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (countdownDialog != null) {
            countdownDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Replaces gpsTracker with a new LocationProvider on every call (from onCreate, onResume or
     * the permission result). With a location it fills coordinates, address, sun times and the
     * stored bearing; without one it only prompts and sets the status text, keeping earlier
     * values.
     */
    public void updateLocation() {
        LocationProvider tracker = new LocationProvider(this);
        this.gpsTracker = tracker;
        if (tracker.locationAvailable) {
            double currentLatitude = tracker.getLatitude();
            double currentLongitude = this.gpsTracker.getLongitude();
            this.latitudeText.setText("Latitude" + "\n" + currentLatitude);
            this.longitudeText.setText("Longitude" + "\n" + currentLongitude);
            this.latitude = currentLatitude;
            this.longitude = currentLongitude;
            updateAddress();
            // Sun times are computed for the current day at the newly read coordinates; getRise
            // and getSet return ZonedDateTime values.
            SunTimes sunTimes = SunTimes.compute().on(new Date()).at(this.latitude, this.longitude).execute();
            ZonedDateTime sunrise = sunTimes.getRise();
            ZonedDateTime sunset = sunTimes.getSet();
            if (Build.VERSION.SDK_INT >= 26) {
                // "hh:mm a" gives text such as "06:12 AM" or "06:45 PM".
                String riseTime = sunrise.format(DateTimeFormatter.ofPattern("hh:mm a"));
                String setTime = sunset.format(DateTimeFormatter.ofPattern("hh:mm a"));
                // ZonedDateTime.toString ends with the zone id in brackets, so splitting on '['
                // and taking part 1 keeps the id with its closing bracket: text ending
                // '+01:00[Europe/Paris]' gives 'Europe/Paris]', and the format below rebuilds '
                // [Europe/Paris]' on the second line.
                String sunriseTimeZoneAlp = sunrise.toString();
                String time = sunriseTimeZoneAlp.split("\\[")[1];
                String sunsetTimeZoneAlp = sunset.toString();
                String timeS = sunsetTimeZoneAlp.split("\\[")[1];
                this.sunriseText.setText(String.format("%s\n [%s", riseTime, time));
                this.sunsetText.setText(String.format("%s\n [%s", setTime, timeS));
            } else {
                // Below API 26 the label is followed by the full ZonedDateTime text rather than a
                // formatted time.
                sunsetText.setText(("Sunset" + "\n" + sunset));
                this.sunriseText.setText("Sunrise" + "\n" + sunrise);
            }
            Log.e("TAG", "GPS is on");
            // The coordinates are read from the tracker again for the bearing; they are the values
            // just shown.
            double lat = this.gpsTracker.getLatitude();
            double lng = this.gpsTracker.getLongitude();
            // When both coordinates are within 0.001 of zero, the position counts as not ready,
            // and no bearing is computed or stored.
            if (Math.abs(lat) < 0.001d && Math.abs(lng) < 0.001d) {
                statusText.setText("Location not ready");
                return;
            }
            // Initial bearing from the current position towards the Kaaba, normalised to 0..360 degrees
            double offset = Math.atan2(Math.sin(Math.toRadians(39.826206d - lng)) * Math.cos(Math.toRadians(21.422487d)), (Math.cos(Math.toRadians(lat)) * Math.sin(Math.toRadians(21.422487d))) - ((Math.sin(Math.toRadians(lat)) * Math.cos(Math.toRadians(21.422487d))) * Math.cos(Math.toRadians(39.826206d - lng))));
            // toDegrees of atan2 lies in -180..180; adding 360 and taking the remainder by 360
            // maps it to 0..360, so -30 becomes 330 and 45 stays 45.
            float bearing = (float) ((Math.toDegrees(offset) + 360.0d) % 360.0d);
            SharedPreferences.Editor editor = this.qiblaPrefs.edit();
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.putFloat("kiblat_derajat", bearing);

            editor.apply();
        } else {
            this.gpsTracker.promptEnableLocation();
            statusText.setText("Please Enable GPS");
        }
    }


    /**
     * Same action as ivRate, but without the analytics event.
     */
    public void OnRateAppClick(View view) {
        drawerLayout.closeDrawer(GravityCompat.START);
        rateApp();
    }


    public void ivRate(View view) {
        AnalyticsLogger.logEvent(this, "rate_app");
        drawerLayout.closeDrawer(GravityCompat.START);
        rateApp();
    }

    public void languageClick(View view) {
        AnalyticsLogger.logEvent(this, "language");
        drawerLayout.closeDrawer(GravityCompat.START);
        Toast.makeText(this, "Coming Soon", Toast.LENGTH_SHORT).show();
    }

    public void layMoreDrawer(View view) {
        AnalyticsLogger.logEvent(this, "more_apps");
        drawerLayout.closeDrawer(GravityCompat.START);
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio")));
    }

    public void layShareDrawer(View view) {
        AnalyticsLogger.logEvent(this, "share_app");
        drawerLayout.closeDrawer(GravityCompat.START);
        shareApp();
    }


    /**
     * Home finishes the activity, and the item is still passed on to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionArray, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissionArray, grantResult);
        // Code 892 answers the location request from onCreate; a grant runs updateLocation, a
        // denial or an empty result leaves the screen without coordinates.
        if (requestCode == 892) {
            if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                updateLocation();
            }
            if (requestCode == 50) {
                if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    throw new NullPointerException();
                }
                Toast.makeText(this, "Permission Denied for the Camera", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Refreshes location on every resume and registers the compass again after onPause removed it.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateLocation();
        this.compassListener.start();
    }

    public void userGuide(View view) {
        AnalyticsLogger.logEvent(this, "user_guide");
        drawerLayout.closeDrawer(GravityCompat.START);
        startActivity(new Intent(this, GuideLineActivity.class));
    }


    /**
     * Reverse-geocodes the stored latitude and longitude into at most one English address and
     * shows that address's first line.
     */
    public void updateAddress() {
        try {
            this.addresses = new Geocoder(this, Locale.ENGLISH).getFromLocation(latitude, longitude, 1);
            if (this.addresses != null && this.addresses.size() > 0) {
                this.addressLine = this.addresses.get(0).getAddressLine(0);
                String add = this.addressLine;
                this.locationText.setText(add);
                return;
            }
            // An empty or missing geocoder result only shows a toast, and the previous address text
            // stays.
            Toast.makeText(this, "Can Not Find Your Address", Toast.LENGTH_SHORT).show();
        } catch (IOException ei) {
            // String concatenation shows the text "null" when the exception carries no message.
            Toast.makeText(this, "" + ei.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * With the ad loaded, the counter is reset and ActionRunnable is posted after one second.
     * Without it, each call lowers the counter by one and posts another task after one second.
     * Starting at 10, ten such calls reach 0; the call after that resets to 10 and dismisses
     * countdownDialog.
     */
    public final void startAdCountdown() {
        if (this.interstitialAd != null) {
            adCountdown = 10;
            countdownHandler.postDelayed(new ActionRunnable(this), 1000);
        } else if (adCountdown > 0) {
            adCountdown--;
            countdownHandler.postDelayed(new MainActivityTask(this, 1), 1000);
        } else {
            adCountdown = 10;
            countdownDialog.dismiss();
        }
    }

}
