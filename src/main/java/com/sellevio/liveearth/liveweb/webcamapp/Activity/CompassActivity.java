/*
 * Runs the standard compass screen. onCreate binds the views and, when ads are allowed, starts an
 * interstitial load and shows a non-cancelable progress dialog that the one-second countdown in
 * startCountdown dismisses. It then builds the location provider and a compass sensor whose
 * readings go to a DispatchingCallback, wires the controls, and fills in position, sun times and
 * the qibla bearing. The sensor is started in onResume and unregistered in onPause, and a fresh
 * banner is put into bannerContainer on every onStart. countdown, countdownHandler and
 * progressDialog are shared by startCountdown and onDestroy, which cancels any pending step.
 */
package com.sellevio.liveearth.liveweb.webcamapp.Activity;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;
import com.sellevio.liveearth.liveweb.webcamapp.R;

import analytics.AnalyticsLogger;

import app.compass.AdActivity2;
import app.compass.CompassBannerVisibilityListener;
import app.compass.CompassControlClickListener;
import app.compass.CompassInterstitialLoadCallback;
import app.compass.CompassMenuClickListener;

import location.LocationProvider;

import sensors.CompassSensor;
import sensors.CompassView;

import app.tasks.ActionRunnable;
import app.tasks.DispatchingCallback;
import app.tasks.SwitchRunnable;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.shredzone.commons.suncalc.SunTimes;

import java.time.ZonedDateTime;
import java.util.Date;

public class CompassActivity extends AdActivity2 {
    public ImageView compassImage;
    public ImageView needleImage;
    public ImageView arImage;
    public ImageView bubbleImage;
    public ImageView magnetImage;
    public ImageView flashImage;
    public CompassSensor compassSensor;
    public TextView sunsetText;
    public TextView sunriseText;
    public TextView latitudeText;
    public TextView longitudeText;
    public ImageView handsImage;
    public ImageView needleViewImage;
    public float azimuth;
    public SharedPreferences prefs;
    public TextView labelSotw;
    public LocationProvider locationProvider;
    public CompassView compassView;
    public FrameLayout bannerContainer;
    public InterstitialAd interstitialAd;
    public AlertDialog progressDialog;
    public boolean bannerLoaded = false;
    public boolean torchOn;
    /**
     * Steps left before startCountdown stops waiting for an interstitial and dismisses the
     * progress dialog. It is reset to 10 on either exit path.
     */
    public int countdown = 10;
    /**
     * Created with the constructing thread's looper, so the countdown steps posted to it run on
     * that thread one second apart. onDestroy clears them.
     */
    public final Handler countdownHandler = new Handler();

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called; the back dispatcher does the default back and finishes.
        mOnBackPressedDispatcher.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        AnalyticsLogger.logEvent(this, "standard_compass_activity");


        this.compassView = new CompassView(this);

        this.arImage = (ImageView) findViewById(R.id.iv_Ar);
        this.flashImage = (ImageView) findViewById(R.id.flash);
        ImageView imageView = (ImageView) findViewById(R.id.iv_copy);
        this.sunsetText = (TextView) findViewById(R.id.tvSunSet);
        this.sunriseText = (TextView) findViewById(R.id.tvSunRise);
        this.bubbleImage = (ImageView) findViewById(R.id.iv_Bubble);
        this.needleImage = (ImageView) findViewById(R.id.iv_Needle);
        this.magnetImage = (ImageView) findViewById(R.id.iv_magnet);
        this.labelSotw = (TextView) findViewById(R.id.sotw_label);
        this.latitudeText = (TextView) findViewById(R.id.tvLatitude);
        this.compassImage = (ImageView) findViewById(R.id.iv_Compass);
        this.longitudeText = (TextView) findViewById(R.id.tvLongitude);
        CardView cardView = (CardView) findViewById(R.id.cv_Altitude);
        Switch aSwitch = (Switch) findViewById(R.id.blankScreen);
        TextView textView = (TextView) findViewById(R.id.tv_location);
        this.handsImage = (ImageView) findViewById(R.id.main_image_hands);
        this.needleViewImage = (ImageView) findViewById(R.id.iv_NeedleView);
        ImageView imageView2 = (ImageView) findViewById(R.id.iv_shareLocation);
        this.bannerContainer = (FrameLayout) findViewById(R.id.banner_container);

        // Only when AdActivity2 permits ads does the interstitial load start and the dialog and
        // countdown begin. Otherwise no dialog exists, and startCountdown is never called from
        // here.
        if (AdActivity2.canShowAds(this)) {
            String interstitialAdUnitId = getString(R.string.interstitial_full_screen);
            AdRequest.Builder builder = new AdRequest.Builder();
            // The load callback gets this activity. startCountdown branches on whether
            // interstitialAd is set.
            InterstitialAd.load(this, interstitialAdUnitId, new AdRequest(builder), new CompassInterstitialLoadCallback(this));

            // A dialog shown for an activity that is already finishing can fail to attach, so the
            // dialog is built only while the activity is live.
            if (!isFinishing()) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setView(LayoutInflater.from(this).inflate(R.layout.progress_dailog, (ViewGroup) null));
                this.progressDialog = builder1.create();
                // The transparent window background leaves only the inflated progress layout
                // visible.
                this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.progressDialog.show();
                // Not cancelable by back or outside taps. In this file it closes only through
                // startCountdown or onDestroy.
                this.progressDialog.setCancelable(false);
            }
            // The load is asynchronous, so on this first call interstitialAd may still be null,
            // and then the decrement path runs.
            startCountdown();
        }

        this.prefs = getSharedPreferences("", MODE_PRIVATE);
        // Replaced by a new provider each time updateSunTimesAndQibla runs.
        this.locationProvider = new LocationProvider(this);
        // Keeps the display lit while the compass is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        this.compassSensor = new CompassSensor(this);
        // Set before onResume calls start, so the callback is in place for the first reading.
        this.compassSensor.listener = new DispatchingCallback(this);

        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Two listener classes serve six views. The index 0, 1 or 2 tells each instance which view
        // it belongs to.
        this.compassImage.setOnClickListener(new CompassMenuClickListener(this, 0));
        this.needleImage.setOnClickListener(new CompassControlClickListener(this, 0));
        this.arImage.setOnClickListener(new CompassMenuClickListener(this, 1));
        this.bubbleImage.setOnClickListener(new CompassControlClickListener(this, 1));
        this.magnetImage.setOnClickListener(new CompassMenuClickListener(this, 2));
        this.flashImage.setOnClickListener(new CompassControlClickListener(this, 2));

        // Any exception from the first position update is swallowed so the screen still opens.
        // Resources.NotFoundException is already caught inside the method.
        try {
            updateSunTimesAndQibla();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the sensor from its SensorManager so no readings arrive while the screen is
        // paused. onResume calls start() again.
        this.compassSensor.sensorManager.unregisterListener(this.compassSensor);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new AdView is made on every start. destroyOldBanner and removeAllViews clear the
        // previous one first, so the container holds one banner at a time.
        if (AdActivity2.canShowAds(this)) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_home_footer));
            adView.setAdSize(getBannerAdSize());
            destroyOldBanner(this.bannerContainer);
            this.bannerContainer.removeAllViews();
            this.bannerContainer.addView(adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            adView.loadAd(new AdRequest(builder));
            adView.setAdListener(new CompassBannerVisibilityListener(this));
        } else {
            // With ads off, the container is collapsed and takes no space.
            this.bannerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a fresh LocationProvider. If it has a location, the method writes the latitude and
     * longitude labels, computes today's sunrise and sunset there with SunTimes, and stores the
     * bearing to the Kaaba in prefs. Without a location it asks the provider to prompt for
     * location instead. Only Resources.NotFoundException is caught here; callers wrap the call to
     * swallow anything else.
     */
    public void updateSunTimesAndQibla() {
        try {
            LocationProvider provider = new LocationProvider(this);
            this.locationProvider = provider;
            if (provider.locationAvailable) {
                double latitude = provider.getLatitude();
                double longitude = this.locationProvider.getLongitude();
                // Coordinates use Java's default double text, e.g. Latitude, a newline, then
                // 48.8566.
                String latitudeLabel = "Latitude\n" + latitude;
                String longitudeLabel = "Longitude\n" + longitude;
                this.latitudeText.setText(latitudeLabel);
                this.longitudeText.setText(longitudeLabel);
                Date date = new Date();
                SunTimes sunTimes = SunTimes.compute().on(date).at(latitude, longitude).execute();
                ZonedDateTime sunrise = sunTimes.getRise();
                ZonedDateTime sunset = sunTimes.getSet();
                if (Build.VERSION.SDK_INT >= 26) {
                    // Hour, minute and second are printed unpadded, so 6 h 5 min 9 s shows as
                    // 6:5:9. The second line takes the text after '[' in toString, which is the
                    // zone id with its closing bracket, such as Europe/Paris].
                    this.sunriseText.setText(String.format("%s:%s:%s\n [%s", new Object[]{Integer.valueOf(sunrise.getHour()), Integer.valueOf(sunrise.getMinute()), Integer.valueOf(sunrise.getSecond()), sunrise.toString().split("\\[")[1]}));
                    this.sunsetText.setText(String.format("%s:%s:%s\n [%s", new Object[]{Integer.valueOf(sunset.getHour()), Integer.valueOf(sunset.getMinute()), Integer.valueOf(sunset.getSecond()), sunset.toString().split("\\[")[1]}));
                } else {
                    // Below API 26, the full ZonedDateTime text follows a caption.
                    this.sunriseText.setText("Sunrise\n" + sunrise);
                    this.sunsetText.setText("Sunset\n" + sunset);
                }
                Log.e("TAG", "GPS is on");
                double currentLatitude = this.locationProvider.getLatitude();
                double currentLongitude = this.locationProvider.getLongitude();
                // A position with both coordinates within 0.001 of zero, such as 0,0, counts as no
                // position, and the bearing is skipped.
                if (!((Math.abs(currentLatitude) < 0.001d) && (Math.abs(currentLongitude) < 0.001d))) {
                    // Bearing from the current position towards the Kaaba in Mecca
                    double kaabaLatitudeRad = Math.toRadians(21.422487d);
                    double latitudeRad = Math.toRadians(currentLatitude);
                    double longitudeDeltaRad = Math.toRadians(39.826206d - currentLongitude);
                    // Computes the initial great-circle bearing atan2(sin Δλ·cos φk, cos φ·sin φk
                    // − sin φ·cos φk·cos Δλ) in degrees, then adds 360 and takes mod 360 to land
                    // in 0..360. Example: at latitude 0 on the Kaaba's longitude 39.826206, Δλ is
                    // 0 and atan2(0, sin 21.42°) gives 0, so the bearing is 0 (due north). A raw
                    // −90 becomes (−90+360)%360 = 270.
                    float qiblaDirection = (float) ((Math.toDegrees(Math.atan2(Math.sin(longitudeDeltaRad) * Math.cos(kaabaLatitudeRad), (Math.cos(latitudeRad) * Math.sin(kaabaLatitudeRad)) - (Math.sin(latitudeRad) * Math.cos(kaabaLatitudeRad) * Math.cos(longitudeDeltaRad)))) + 360.0d) % 360.0d);
                    SharedPreferences.Editor edit = this.prefs.edit();
                    edit.putFloat("kiblat_derajat", qiblaDirection);
                    // apply() writes asynchronously. The bearing is stored as a float in degrees
                    // under kiblat_derajat.
                    edit.apply();
                    return;
                }
                return;
            }
            // Reached only when the provider reports no location.
            this.locationProvider.promptEnableLocation();
        } catch (Resources.NotFoundException ignored) {
        }
    }

    /**
     * Its View parameter matches the signature required for a click handler declared in a layout.
     * It goes through the onBackPressed override above.
     */
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 892, the position update is retried when the permission is granted.
        if (requestCode == 892) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    updateSunTimesAndQibla();
                } catch (Exception ignored) {
                }
            }
        }
        // For request code 50, a denied camera permission is reported.
        if (requestCode == 50) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Denied for the Camera", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after onPause has unregistered the sensor.
        this.compassSensor.start();
    }

    @Override
    public void onDestroy() {
        // Drops the pending countdown step and closes its dialog, so neither outlives the screen.
        countdownHandler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // super.onDestroy runs last, after the handler and the dialog are cleared.
        super.onDestroy();
    }

    /**
     * With an interstitial present, this resets countdown and schedules an ActionRunnable one
     * second later. Otherwise each call decrements countdown and schedules a SwitchRunnable one
     * second later, until a call finds countdown at 0, resets it to 10 and dismisses the dialog.
     * Starting from 10, calls one to ten count down to 0, and the eleventh call dismisses.
     */
    public final void startCountdown() {
        if (interstitialAd != null) {
            countdown = 10;
            countdownHandler.postDelayed(new ActionRunnable(this), 1000);
        } else {
            if (countdown <= 0) {
                countdown = 10;
                progressDialog.dismiss();
                return;
            }
            countdown--;
            countdownHandler.postDelayed(new SwitchRunnable(this), 1000);
        }
    }

}
