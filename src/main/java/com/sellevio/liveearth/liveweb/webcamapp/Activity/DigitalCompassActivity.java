/*
 * Runs the digital compass screen, which follows the standard compass but has no interstitial or
 * countdown. onCreate binds the views, builds the location provider and a compass sensor whose
 * readings go to a DispatchingCallback, wires five controls, and fills in position, sun times and
 * the qibla bearing stored in prefs. The sensor starts in onResume and is unregistered in onPause,
 * and a fresh banner goes into the container on each onStart. Back, from the key or from ivBack,
 * starts MainActivity with clear-top rather than finishing this activity.
 */
package com.sellevio.liveearth.liveweb.webcamapp.Activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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
import app.compass.DigitalCompassBannerVisibilityListener;
import app.compass.DigitalCompassControlClickListener;
import app.compass.DigitalCompassMenuClickListener;

import location.LocationProvider;

import sensors.CompassSensor;
import sensors.CompassView;

import app.tasks.DispatchingCallback;

import com.google.android.gms.ads.AdRequest;

import org.shredzone.commons.suncalc.SunTimes;

import java.time.ZonedDateTime;
import java.util.Date;

public class DigitalCompassActivity extends AdActivity2 {
    public ImageView bubbleImage;
    public ImageView arImage;
    public ImageView needleImage;
    public ImageView magnetImage;
    public ImageView flashImage;
    public TextView sotwLabel;
    public TextView sunsetText;
    public ImageView needleViewImage;
    public TextView sunriseText;
    public TextView latitudeText;
    public TextView longitudeText;
    public CompassSensor compassSensor;
    public ImageView handsImage;
    public float azimuth;
    public SharedPreferences prefs;
    public LocationProvider locationProvider;
    public CompassView compassView;
    public FrameLayout bannerContainer;
    public boolean adLoaded = false;
    public boolean torchOn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_comass);
        AnalyticsLogger.logEvent(this, "digital_compass_activity");

        this.compassView = new CompassView(this);
        this.handsImage = (ImageView) findViewById(R.id.main_image_hands);
        this.sotwLabel = (TextView) findViewById(R.id.sotw_label);
        this.longitudeText = (TextView) findViewById(R.id.tvLongitude);
        this.latitudeText = (TextView) findViewById(R.id.tvLatitude);
        this.sunriseText = (TextView) findViewById(R.id.tvSunRise);
        this.sunsetText = (TextView) findViewById(R.id.tvSunSet);
        this.bubbleImage = (ImageView) findViewById(R.id.iv_Bubble);
        this.arImage = (ImageView) findViewById(R.id.iv_Ar);
        this.flashImage = (ImageView) findViewById(R.id.flash);
        ImageView compassImage = (ImageView) findViewById(R.id.iv_Compass);
        // This layout's banner container has its own id, banner_container_d_compass.
        this.bannerContainer = (FrameLayout) findViewById(R.id.banner_container_d_compass);
        this.needleImage = (ImageView) findViewById(R.id.iv_Needle);
        this.needleViewImage = (ImageView) findViewById(R.id.iv_NeedleView);
        this.magnetImage = (ImageView) findViewById(R.id.iv_magnet);
        CardView cardView = (CardView) findViewById(R.id.cv_Altitude);
        Switch aSwitch = (Switch) findViewById(R.id.blankScreen);
        ImageView imageView = (ImageView) findViewById(R.id.iv_copy);
        ImageView imageView2 = (ImageView) findViewById(R.id.iv_shareLocation);
        TextView textView = (TextView) findViewById(R.id.tv_location);

        this.prefs = getSharedPreferences("", MODE_PRIVATE);
        // Replaced by a new provider each time updateSunTimesAndQibla runs.
        this.locationProvider = new LocationProvider(this);
        // Keeps the display lit while the screen is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        this.compassSensor = new CompassSensor(this);
        // Set before onResume calls start, so the callback is in place for the first reading.
        this.compassSensor.listener = new DispatchingCallback(this);

        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The index tells each listener which view it serves. The control listener gets 0 to 2 for
        // needle, bubble and flash, and the menu listener gets 0 and 1 for AR and magnet.
        this.needleImage.setOnClickListener(new DigitalCompassControlClickListener(this, 0));
        this.arImage.setOnClickListener(new DigitalCompassMenuClickListener(this, 0));
        this.bubbleImage.setOnClickListener(new DigitalCompassControlClickListener(this, 1));
        this.magnetImage.setOnClickListener(new DigitalCompassMenuClickListener(this, 1));
        this.flashImage.setOnClickListener(new DigitalCompassControlClickListener(this, 2));

        // Exceptions from the first update are swallowed so the screen still opens.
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
        // A new AdView is built on every start. destroyOldBanner and removeAllViews clear the old
        // one first, so only one banner is ever in the container.
        if (AdActivity2.canShowAds(this)) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_home_footer));
            adView.setAdSize(getBannerAdSize());
            destroyOldBanner(this.bannerContainer);
            this.bannerContainer.removeAllViews();
            this.bannerContainer.addView(adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            adView.loadAd(new AdRequest(builder));
            adView.setAdListener(new DigitalCompassBannerVisibilityListener(this));
        } else {
            // With ads off, the container is collapsed.
            this.bannerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a fresh LocationProvider and, when it has a location, sets the coordinate labels,
     * computes today's sunrise and sunset with SunTimes, and saves the bearing to the Kaaba as a
     * float under kiblat_derajat. With no location, the provider is asked to prompt for it. Only
     * Resources.NotFoundException is caught here.
     */
    public void updateSunTimesAndQibla() {
        try {
            LocationProvider provider = new LocationProvider(this);
            this.locationProvider = provider;
            if (provider.locationAvailable) {
                double latitude = provider.getLatitude();
                double longitude = this.locationProvider.getLongitude();
                String latitudeLabel = "Latitude\n" + latitude;
                String longitudeLabel = "Longitude\n" + longitude;
                this.latitudeText.setText(latitudeLabel);
                this.longitudeText.setText(longitudeLabel);
                Date date = new Date();
                SunTimes sunTimes = SunTimes.compute().on(date).at(latitude, longitude).execute();
                ZonedDateTime sunrise = sunTimes.getRise();
                ZonedDateTime sunset = sunTimes.getSet();
                if (Build.VERSION.SDK_INT >= 26) {
                    // Fields are unpadded, so 18 h 4 min 0 s shows as 18:4:0. It is followed by
                    // the zone id taken after '[' in toString, closing bracket included.
                    this.sunriseText.setText(String.format("%s:%s:%s\n [%s", new Object[]{Integer.valueOf(sunrise.getHour()), Integer.valueOf(sunrise.getMinute()), Integer.valueOf(sunrise.getSecond()), sunrise.toString().split("\\[")[1]}));
                    this.sunsetText.setText(String.format("%s:%s:%s\n [%s", new Object[]{Integer.valueOf(sunset.getHour()), Integer.valueOf(sunset.getMinute()), Integer.valueOf(sunset.getSecond()), sunset.toString().split("\\[")[1]}));
                } else {
                    // Below API 26, the whole ZonedDateTime text follows the caption.
                    this.sunsetText.setText("Sunset\n" + sunset);
                    this.sunriseText.setText("Sunrise\n" + sunrise);
                }
                Log.e("TAG", "GPS is on");
                double currentLatitude = this.locationProvider.getLatitude();
                double currentLongitude = this.locationProvider.getLongitude();
                // Both coordinates within 0.001 of zero, as with 0,0, count as no position.
                if (!((Math.abs(currentLatitude) < 0.001d) && (Math.abs(currentLongitude) < 0.001d))) {
                    // Bearing from the current position towards the Kaaba in Mecca
                    double kaabaLatitudeRad = Math.toRadians(21.422487d);
                    double latitudeRad = Math.toRadians(currentLatitude);
                    double longitudeDeltaRad = Math.toRadians(39.826206d - currentLongitude);
                    // Gives the bearing in degrees, normalized to 0..360 by adding 360 and taking
                    // mod 360. Example: at latitude 0 on longitude 39.826206 the longitude
                    // difference is 0, so atan2 returns 0 and the stored bearing is 0, due north.
                    // A raw −45 is stored as 315.
                    float qiblaDirection = (float) ((Math.toDegrees(Math.atan2(Math.sin(longitudeDeltaRad) * Math.cos(kaabaLatitudeRad), (Math.cos(latitudeRad) * Math.sin(kaabaLatitudeRad)) - (Math.sin(latitudeRad) * Math.cos(kaabaLatitudeRad) * Math.cos(longitudeDeltaRad)))) + 360.0d) % 360.0d);
                    SharedPreferences.Editor edit = this.prefs.edit();
                    edit.putFloat("kiblat_derajat", qiblaDirection);
                    // apply() queues the write without blocking the calling thread.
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
     * Takes the same path as the back key, so it opens MainActivity instead of finishing.
     */
    public void ivBack(View view) {
        onBackPressed();
    }

    /**
     * This activity does not call finish itself. Clear-top removes it only when an
     * existing MainActivity sits below it in the task. backAd=2 is passed for MainActivity to
     * read.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("backAd", 2);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 892 retries the position update when its first result is granted. A denial leaves
        // the labels as they were.
        if (requestCode == 892) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    updateSunTimesAndQibla();
                } catch (Exception ignored) {
                }
            }
            if (requestCode == 50) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    throw new NullPointerException();
                } else {
                    Toast.makeText(this, "Permission Denied for the Camera", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after onPause has unregistered the sensor.
        this.compassSensor.start();
    }
}
