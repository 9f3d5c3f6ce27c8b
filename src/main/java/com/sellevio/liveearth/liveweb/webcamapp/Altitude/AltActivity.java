/*
 * Shows an altitude and air-pressure gauge with two rotating needles, and handles the ads and
 * location requests around it. On each resume it creates a fresh AltitudeSensorListener, and
 * pressure readings reach the UI thread through that listener. When the device has no pressure
 * sensor, it instead builds a high-accuracy LocationRequest, checks permissions and then location
 * settings, and only after both starts fused location updates into a LocationUpdateCallback.
 * onPause undoes the sensor registration and any location updates. When ads may be shown, onCreate
 * loads an interstitial behind a progress dialog closed by a once-per-second countdown, and
 * onStart installs a fresh banner.
 */
package com.sellevio.liveearth.liveweb.webcamapp.Altitude;

import android.Manifest;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.WindowDecorActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.location.CheckLocationSettingsCall;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sellevio.liveearth.liveweb.webcamapp.R;

import analytics.AnalyticsLogger;

import app.compass.AdActivity2;

import helpers.ActivityInitializer;

import app.altitude.ActivityBindingListener;
import app.altitude.BannerVisibilityListener;
import app.altitude.LocationUpdateCallback;
import app.altitude.PanelAnimationListener;

import app.tasks.ActionRunnable;
import app.tasks.SwitchRunnable;

import java.util.ArrayList;
import java.util.Objects;

public class AltActivity extends AdActivity2 {
    public TextView altitudeTextView;
    public TextView pressureTextView;
    public LocationCallback locationCallback;

    public ImageView greenNeedleImageView;
    public double lastPressure;
    public double lastAltitude;

    public double currentAltitude;
    public ImageView blueNeedleImageView;
    public FusedLocationProviderClient locationClient;
    public LinearLayout pressureLayout;
    public double currentPressure;
    public TextView sourceTextView;
    public FrameLayout bannerContainer;
    public AlertDialog progressDialog;
    public InterstitialAd interstitialAd;
    public static final int NONE = 0;
    /**
     * Null until onResume builds it on a device without a pressure sensor; while it is null,
     * checkLocationSettings leaves it out of the settings request.
     */
    public LocationRequest locationRequest;
    public boolean pressureNeedleIdle = true;
    public boolean altitudeNeedleIdle = true;
    /**
     * Ticks left before runCountdown stops waiting for the interstitial and closes the dialog; it
     * is reset to 10 whenever the wait ends.
     */
    public int countdown = 10;
    /**
     * Created while the activity is constructed on the main thread, so what it posts runs on the
     * main looper.
     */
    public final Handler countdownHandler = new Handler();
    /**
     * Replaced on every onResume; onPause relies on it, which Android's resume-before-pause order
     * keeps non-null.
     */
    public AltitudeSensorListener sensorListener;

    /**
     * Asks Play services whether the device's location settings satisfy locationRequest, then
     * either starts updates or tries to get the settings changed. On success it checks permissions
     * again: with fine or coarse location held it starts updates into locationCallback, and with
     * neither it requests them, and onRequestPermissionsResult calls back here.
     */
    public void checkLocationSettings() {
        Api<Api.ApiOptions.NoOptions> api = LocationServices.API;
        GoogleApi<Api.ApiOptions.NoOptions> settingsClient = new SettingsClient(this);

        LocationRequest locationRequest = this.locationRequest;
        // An empty list is sent when no request has been built yet.
        ArrayList<LocationRequest> arrayList = new ArrayList<>();
        if (locationRequest != null) {
            arrayList.add(locationRequest);
        }
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest(arrayList, false, false, null);

        TaskApiCall.Builder builder = new TaskApiCall.Builder<>();
        builder.remoteCall = new CheckLocationSettingsCall(locationSettingsRequest);
        builder.methodKey = 2426;
        // The check runs asynchronously; everything below happens in the completion listener.
        Task settingsTask = settingsClient.doCall(0, builder.build());

        settingsTask.addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {

                try {
                    // Throws ApiException for a failed check, so the code below it runs only when
                    // the settings are adequate.
                    task.getResult(ApiException.class);
                    if (ContextCompat.checkSelfPermission(AltActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(AltActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        requestLocationPermissions();
                        return;
                    }
                    locationClient.requestLocationUpdates(AltActivity.this.locationRequest, locationCallback, null);
                } catch (ApiException e) {
                    // Status 6 tries to open the resolution with request code 99, status 8502
                    // shows the toast, and any other code returns silently. If opening the
                    // resolution throws, control falls through to the toast as well.
                    int statusCode = e.mStatus.statusCode;
                    if (statusCode == 6) {
                        try {
                            ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                            Status status = resolvableApiException.mStatus;
                            // Without a resolution there is nothing to show, so nothing happens.
                            if (!status.hasResolution()) {
                                return;
                            }
                            PendingIntent pendingIntent = status.resolution;
                            Objects.requireNonNull(pendingIntent, "null reference");
                            AltActivity.this.startIntentSenderForResult(pendingIntent.getIntentSender(), 99, null, 0, 0, 0);
                            return;
                        } catch (Exception unused) {
                        }
                    } else if (statusCode != 8502) {
                        return;
                    }
                    String string = "Enable Location";
                    Toast.makeText(AltActivity.this, string, Toast.LENGTH_SHORT).show();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // nothing.
        setContentView(R.layout.activity_alt);
        AnalyticsLogger.logEvent(AltActivity.this, "altitude_activity");

        // An anonymous subclass is created only to call init on this activity.
        new ActivityInitializer() {
        }.init(this);

        sourceTextView = (TextView) findViewById(R.id.altitude_activity_sourceTextView);
        blueNeedleImageView = (ImageView) findViewById(R.id.altitude_activity_blueNeedleImageView);
        greenNeedleImageView = (ImageView) findViewById(R.id.altitude_activity_greenNeedleImageView);
        altitudeTextView = (TextView) findViewById(R.id.altitude_activity_altitudeTextView);
        pressureTextView = (TextView) findViewById(R.id.altitude_activity_pressureTextView);
        pressureLayout = (LinearLayout) findViewById(R.id.altitude_activity_pressureLinearLayout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The title is set through the toolbar behind the support action bar, which assumes that
        // bar is a WindowDecorActionBar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((WindowDecorActionBar) getSupportActionBar()).mDecorToolbar.setTitle("Altitude Meter");
        }
       // The interstitial and its blocking progress dialog happen only when ads are allowed.
       if( AdActivity2.canShowAds(AltActivity.this)) {
           admobInterstitialAd();
       }
        // Looked up here and used in onStart, which follows onCreate.
        bannerContainer = findViewById(R.id.banner_container_alt);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start swaps in a brand-new banner: the old one goes through destroyOldBanner and
        // the container is emptied before the new AdView is added, so banners do not pile up
        // across restarts.
        if( AdActivity2.canShowAds(AltActivity.this)) {
            AdView mAdView = new AdView(AltActivity.this);
            mAdView.setAdUnitId(getString(R.string.banner_home_footer));
            mAdView.setAdSize(getBannerAdSize());
            destroyOldBanner(bannerContainer);
            bannerContainer.removeAllViews();
            bannerContainer.addView(mAdView);

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            mAdView.loadAd(adRequest);
            // Banner ad events go to BannerVisibilityListener, which is given this activity.
            mAdView.setAdListener(new BannerVisibilityListener(this));
        }else {
            // Without ads, the banner area is hidden instead.
            findViewById(R.id.banner_ad_altitude).setVisibility(View.GONE);
        }
    }

    /**
     * True only when every listed permission is granted; with no permissions passed, the loop is
     * skipped and it returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) !=  PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts loading the full-screen ad, shows a non-cancelable transparent progress dialog, and
     * starts the countdown that closes it. The dialog is skipped when the activity is already
     * finishing.
     */
    private void admobInterstitialAd() {

        // The load result goes to ActivityBindingListener, which is given this activity.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen),
                new AdRequest(new AdRequest.Builder()), new ActivityBindingListener(this));
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(LayoutInflater.from(this).inflate(R.layout.progress_dailog, null));
            progressDialog = builder.create();
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.show();
            // Back and outside taps cannot close it; in this class, runCountdown and onDestroy
            // dismiss it.
            progressDialog.setCancelable(false);
        }
        runCountdown();
    }

    /**
     * Polls once a second for a loaded interstitial. Once interstitialAd is set, it resets the
     * counter and schedules SwitchRunnable one second later. Until then, each call decrements
     * countdown and schedules ActionRunnable. Traced from 10 with no ad: ten calls step it down to
     * 0, each posting an ActionRunnable a second later, and a call that finds 0 resets it to 10
     * and dismisses the dialog.
     */
    public final void runCountdown() {
        if (interstitialAd != null) {
            countdown = 10;

            countdownHandler.postDelayed(new SwitchRunnable(this), 1000);
        } else {
            if (countdown <= 0) {
                countdown = 10;
                progressDialog.dismiss();
            } else {
                --countdown;
                countdownHandler.postDelayed(new ActionRunnable(this), 1000);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each resume registers a new listener, so this unregister keeps the previous one from
        // receiving readings.
        this.sensorListener.sensorManager.unregisterListener(this.sensorListener);
        // Location updates started for a device without a pressure sensor stop here; onResume
        // starts them again.
        if (this.locationClient != null) {
            this.locationClient.removeLocationUpdates(this.locationCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new listener per resume also restarts its sample count at zero.
        this.sensorListener = new AltitudeSensorListener(AltActivity.this);
        ActivityHolder holder = new ActivityHolder(this);
        // The listener casts holder to ActivityHolder when a reading arrives, so holder is set
        // before the registration below.
        this.sensorListener.holder = holder;
        // Without a pressure sensor the altitude comes from location updates.
        if (this.sensorListener.pressureSensor == null) {
            // holder.activity is this same activity.
            AltActivity activity = holder.activity;
            Api<Api.ApiOptions.NoOptions> api = LocationServices.API;
            activity.locationClient = new FusedLocationProviderClient(activity);
            LocationRequest request = new LocationRequest();
            activity.locationRequest = request;
            // High accuracy, a 1 ms interval and fastest interval, and a zero smallest
            // displacement ask for updates as often and as finely as the provider will give them.
            request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY;
            LocationRequest.checkInterval(1L);
            request.interval = 1L;
            if (!request.explicitFastestInterval) {
                request.fastestInterval = (long) (1L / 6.0);
            }
            LocationRequest.checkInterval(1L);
            request.explicitFastestInterval = true;
            request.fastestInterval = 1L;
            request.smallestDisplacement = 0.0F;
            activity.locationCallback = new LocationUpdateCallback(activity);
            // Either fine or coarse permission is enough to go on to the settings check; with
            // neither, the answer comes back in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.e("permission", "");
                activity.requestLocationPermissions();
            } else {
                activity.checkLocationSettings();
            }
        }
        // SENSOR_DELAY_NORMAL sets the delivery rate, and the listener then passes on only one
        // reading in eleven.
        this.sensorListener.sensorManager.registerListener(this.sensorListener, this.sensorListener.pressureSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Rotates a needle about its own centre over five seconds, from the angle for the previous
     * value to the angle for the new one. Angles are the value divided by 3.333333, so 100 maps to
     * 30 degrees and 300 to about 90. Any view other than the green needle gets isGreenNeedle
     * false, and PanelAnimationListener receives that flag with the activity.
     */
    public static void animateNeedle(AltActivity mainActivity, ImageView imageView, double prevAltitude, double currentAltitude) {
        boolean isGreenNeedle = false;
        if (imageView.getId() == R.id.altitude_activity_greenNeedleImageView) {
            isGreenNeedle = true;
        } else if (imageView.getId() == R.id.altitude_activity_blueNeedleImageView) {
            isGreenNeedle = false;
        }
        String TAG1 = "AltitudeActivityHub";
        String TAG = TAG1;
        Log.i(TAG, "prev: " + prevAltitude + " ::  new: " + currentAltitude + "");

        float rotationSensitivityFactor = 3.333333f;
        RotateAnimation rotateAnimation = new RotateAnimation(
                (float) prevAltitude / rotationSensitivityFactor,
                (float) currentAltitude / rotationSensitivityFactor,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(0);
        // fillAfter keeps the needle at its end angle when the animation stops instead of snapping
        // back.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new PanelAnimationListener(mainActivity, isGreenNeedle));
        imageView.startAnimation(rotateAnimation);
    }

    /**
     * The View parameter gives this the signature Android requires for an android:onClick handler.
     */
    public void ivBack(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        // Drops the pending countdown step and closes its dialog, so neither outlives the screen.
        countdownHandler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void requestLocationPermissions() {
        // Both permissions are asked for together with request code 1, the code
        // onRequestPermissionsResult checks for.
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        if (!hasPermissions(AltActivity.this, permissions)) {
            if (!hasPermissions(AltActivity.this, permissions)) {
                ActivityCompat.requestPermissions(AltActivity.this, permissions, 1);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String TAG = "permission";
        if (requestCode == 1) {
            if (hasPermissions(AltActivity.this, "android.permission.ACCESS_FINE_LOCATION") && hasPermissions(AltActivity.this, "android.permission.ACCESS_COARSE_LOCATION")) {
                checkLocationSettings();
                return;
            }
            Toast.makeText(this, "Permission not granted", Toast.LENGTH_SHORT).show();

            Log.e(TAG, "");
        }
    }

}
