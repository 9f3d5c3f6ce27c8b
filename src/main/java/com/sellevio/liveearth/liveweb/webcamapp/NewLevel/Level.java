/*
 * Shows a level: it draws each pitch and roll reading from a selectable orientation provider in
 * LevelView and can bip when the device is level. It also loads banner and interstitial ads.
 * onCreate sets up sound and, when ads are allowed, starts an interstitial load behind a
 * non-cancelable progress dialog with a one-second countdown. onResume picks the provider from
 * preferences, restores its calibration, registers it and takes a wake lock, and onPause
 * unregisters the provider and releases the lock. onPause relies on orientationSensor and wakeLock
 * having been set by onResume.
 */
package com.sellevio.liveearth.liveweb.webcamapp.NewLevel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.config.Provider;
import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.orientation.Orientation;
import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.view.LevelView;
import com.sellevio.liveearth.liveweb.webcamapp.R;

import app.compass.AdActivity2;

import calibration.ResetClickListener;

import listeners.BannerAdListener;
import listeners.CalibrateClickListener;
import listeners.InterstitialLoadCallback;

import analytics.AnalyticsLogger;

import sensor.orientation.RotationMatrixOrientation;
import sensor.orientation.TiltOrientation;

import sensors.OrientationListener;
import sensor.OrientationSensor;

import app.tasks.ActionRunnable;
import app.tasks.SwitchRunnable;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class Level extends AdActivity2 implements OrientationListener {

    /**
     * Static reference to the live screen; onResume reaches the sensor service through it, and
     * onDestroy clears it only if it still points at this object.
     */
    public static Level instance;

    public LevelView levelView;

    public AlertDialog progressDialog;

    public InterstitialAd interstitialAd;

    /**
     * Countdown steps left while waiting for the interstitial; runCountdown decrements it and puts
     * it back to 10 when the wait ends.
     */
    public int countdown = 10;

    /**
     * Bound to the looper of the thread that constructs the activity, so the posted countdown
     * runnables run on that thread.
     */
    public final Handler countdownHandler = new Handler();

    public PowerManager.WakeLock wakeLock;

    public OrientationSensor orientationSensor;

    /**
     * Reloaded from the preference_sound setting on every resume.
     */
    public boolean soundEnabled;

    public SoundPool soundPool;
    public int bipSoundId;
    /**
     * Minimum gap in milliseconds between two bips, read from an integer resource.
     */
    public int bipRate;

    /**
     * Uptime of the last bip; it starts at 0, so the first level reading can bip once uptime
     * reaches bipRate.
     */
    public long startTime;

    public FrameLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        AnalyticsLogger.logEvent(this, "bubble_balance_activity");
        instance = this;
        levelView = (LevelView) findViewById(R.id.level);
        bannerContainer = findViewById(R.id.banner_container);

        //
        // initialize sound subsystem
        //
        soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);

        // SoundPool loads asynchronously, so play calls made before loading completes give no
        // sound.
        bipSoundId = soundPool.load(this, R.raw.bip, 1);
        Resources res = getResources();
        bipRate = res.getInteger(R.integer.bip_rate);

        // When ads are allowed, a blocking dialog is shown while the interstitial loads, and
        // runCountdown drives the wait that later dismisses it.
        if (canShowAds(this)) {
            String interstitialUnitId = getString(R.string.interstitial_full_screen);
            InterstitialAd.load(
                    this,
                    interstitialUnitId,
                    new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(this));
            // The dialog is skipped when the activity is already finishing, so no window opens on
            // a closing screen.
            if (!isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                LayoutInflater li = LayoutInflater.from(this);

                View v = li.inflate(R.layout.progress_dailog, null);

                builder.setView(v);
                progressDialog = builder.create();
                // The transparent window background leaves only the inflated layout visible;
                // requireNonNull throws if the dialog has no window.
                Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.show();

                // Not cancelable, so the back key cannot close it; only an explicit dismiss does.
                progressDialog.setCancelable(false);

            }


            runCountdown();

        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Bubble Balance");
        }
    }

    /** Shows each reading; with sound on, bips while level, at most once per bipRate ms. */
    @Override
    public void onOrientationChanged(Orientation orientation, float pitch, float roll) {
        levelView.setOrientation(orientation, pitch, roll);
        long now = SystemClock.uptimeMillis();
        // For example, with bipRate 500 and startTime 0, a level reading at uptime 1200 bips and
        // sets startTime to 1200, and one at 1600 stays silent because 400 < 500.
        if (soundEnabled && Math.abs(pitch) < 1 && Math.abs(roll) < 1 && now - startTime >= bipRate) {
            startTime = now;
            soundPool.play(bipSoundId, 1, 1, 1, 0, 1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        OrientationSensor provider = orientationSensor;
        // Only a running provider is unregistered; running is cleared first, so a second pause
        // does not unregister again.
        if (provider.running) {
            provider.running = false;
            try {
                SensorManager sensorManager = provider.sensorManager;
                if (sensorManager != null) {
                    sensorManager.unregisterListener(provider);
                }
            } catch (Exception e) {
                // failures while unregistering are ignored
            }
        }
        // Each resume acquires a new lock, so releasing here keeps acquire and release paired one
        // to one.
        wakeLock.release();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onResume() {
        super.onResume();

        Log.d("Level", "Level resumed");

        SharedPreferences defaultPreferences
                = PreferenceManager.getDefaultSharedPreferences(this);

        // The stored name goes through valueOf, so a name not in Provider throws
        // IllegalArgumentException. Ordinal 0 selects TiltOrientation and 1 selects
        // RotationMatrixOrientation, each created once and kept in its static instance.
        switch (Provider.valueOf(defaultPreferences.getString("preference_sensor", "ACCELEROMETER")).ordinal()) {
            case 0:
                if (TiltOrientation.instance == null) {
                    TiltOrientation.instance = new TiltOrientation();
                }
                orientationSensor = TiltOrientation.instance;
                break;
            case 1:
                if (RotationMatrixOrientation.instance == null) {
                    RotationMatrixOrientation.instance = new RotationMatrixOrientation();
                }
                orientationSensor = RotationMatrixOrientation.instance;
                break;
            default:
                // Any other ordinal leaves the sensor null, and the requireNonNull below then
                // throws NullPointerException.
                orientationSensor = null;
        }

        soundEnabled = defaultPreferences.getBoolean("preference_sound", false);

        OrientationSensor provider = orientationSensor;
        Objects.requireNonNull(provider);
        // If the static instance is null, the check fails and the not-supported toast is shown
        // instead.
        Activity activity = instance;
        // supported when the device lists at least one sensor of the provider's type
        if (activity != null
                && (provider.sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE))
                        .getSensorList(provider.getSensorType()).size() > 0) {
            // reload the stored calibration of every orientation
            provider.calibrating = false;
            // Calibration arrays are indexed by Orientation ordinal; each slot is read from this
            // activity's private preferences under level.pitch. or level.roll. plus the
            // orientation, and defaults to 0 when absent.
            Arrays.fill(provider.calibratedPitch, 0.0F);
            Arrays.fill(provider.calibratedRoll, 0.0F);
            SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
            for (Orientation orientation : Orientation.values()) {
                provider.calibratedPitch[orientation.ordinal()] =
                        preferences.getFloat("level.pitch." + orientation, 0.0F);
                provider.calibratedRoll[orientation.ordinal()] =
                        preferences.getFloat("level.roll." + orientation, 0.0F);
            }
            List<Sensor> sensorList = (provider.sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE))
                    .getSensorList(provider.getSensorType());
            // The first listed sensor of the provider's type is used; running records whether
            // registration succeeded, and the listener routes readings to onOrientationChanged.
            if (sensorList.size() > 0) {
                Sensor sensor = sensorList.get(0);
                provider.running = provider.sensorManager.registerListener(provider, sensor, SensorManager.SENSOR_DELAY_NORMAL);
                provider.listener = this;
            }
        } else {
            Toast.makeText(this, getText(R.string.not_supported), Toast.LENGTH_LONG).show();
        }

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on and bright while the screen is resumed, and
        // the lock is tagged with the class name.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, getClass().getName());
        wakeLock.acquire();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start builds a new banner and clears the previous one from the container before
        // adding it; without ads, the lay_main view is hidden instead.
        if (canShowAds(this)) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_home_footer));
            adView.setAdSize(getBannerAdSize());
            destroyOldBanner(bannerContainer);
            bannerContainer.removeAllViews();
            bannerContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new BannerAdListener(this));
        } else {
            findViewById(R.id.lay_main).setVisibility(View.GONE);
        }

    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Id 1 builds the calibration prompt with calibrate, cancel and reset buttons; every other
        // id, 0 included, yields no dialog.
        switch (id) {
            case 0:
                return null;

            case 1:
                return new AlertDialog.Builder(this)
                        .setTitle(R.string.calibrate_title)
                        .setIcon(null)
                        .setCancelable(true)
                        .setPositiveButton(R.string.calibrate, new CalibrateClickListener(this))
                        .setNegativeButton(R.string.cancel, null)
                        .setNeutralButton(R.string.reset, new ResetClickListener(this))
                        .setMessage(R.string.calibrate_message)
                        .create();

            default:
                return null;
        }
    }

    @Override
    public void onDestroy() {
        if (soundPool != null) {
            soundPool.release();
        }
        // Drops the pending countdown step and closes its dialog, so neither outlives the screen.
        countdownHandler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The next Level to be created sets it again.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the action bar home item is handled, by closing the screen; other items return
        // false.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }


    // ticks once a second while waiting for the interstitial, giving up when the countdown runs out
    public final void runCountdown() {

        // Once the interstitial has arrived, countdown is reset and an ActionRunnable is posted a
        // second later instead of counting further.
        if (interstitialAd != null) {

            countdown = 10;
            countdownHandler.postDelayed(new ActionRunnable(this), 1000);
        } else {
            // Starting from 10, the eleventh call without an ad reaches this point; it resets
            // countdown for a later run and closes the dialog.
            if (countdown <= 0) {
                countdown = 10;
                progressDialog.dismiss();
                return;
            }

            // Each waiting call lowers countdown by one and posts a SwitchRunnable to run a second
            // later.
            countdown--;
            countdownHandler.postDelayed(new SwitchRunnable(this), 1000);
        }


    }


}
