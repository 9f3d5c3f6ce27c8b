/*
 * Shows the strength of the magnetic field read from the device's magnetometer and flags strong
 * readings by tinting an icon. The sensor listener is registered in onResume and removed in
 * onPause, so readings arrive only while the screen is in the foreground. Each event is reduced to
 * one magnitude, formatted and compared with a fixed threshold. onStart loads a banner ad when
 * online, and back navigation returns to MainActivity instead of only finishing.
 */
package com.sellevio.liveearth.liveweb.webcamapp.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.sellevio.liveearth.liveweb.webcamapp.R;

import androidx.appcompat.app.WindowDecorActionBar;

import app.compass.AdActivity2;
import app.compass.MagneticFieldBannerVisibilityListener;

import analytics.AnalyticsLogger;

import com.google.android.gms.ads.AdRequest;

public class MagneticField extends AdActivity2 implements SensorEventListener {
    public SensorManager sensorManager;
    public Sensor magneticSensor;
    public TextView fieldText;
    public ImageView sensorImage;

    public FrameLayout adContainer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magnetic_field);
        AnalyticsLogger.logScreen(this,"magnetic_filed_activity");

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Returns null on devices without a magnetometer; onResume handles that case.
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        fieldText = findViewById(R.id.txt_Mfield);
        sensorImage=findViewById(R.id.ivSensor);
        adContainer = findViewById(R.id.banner_container_mf);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Sets the title through the toolbar field of WindowDecorActionBar, which only works
            // if the support action bar has that type.
            WindowDecorActionBar actionBar = (WindowDecorActionBar) getSupportActionBar();
            actionBar.mDecorToolbar.setTitle("Magnetic Field");
        }
    }
    @Override
    public void onStart() {
        super.onStart();

        // The offline branch hides this container, while the online branch fills adContainer,
        // which has a different id.
        FrameLayout banner_container = findViewById(R.id.banner_container);
        if (isOnline(this)) {
            final AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_home_footer));
            adView.setAdSize(getBannerAdSize());
            // onStart runs every time the activity becomes visible, so the previous banner is
            // destroyed and removed first to keep a single AdView in the container.
            destroyOldBanner(adContainer);
            adContainer.removeAllViews();
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            adView.loadAd(adRequest);
            adView.setAdListener(new MagneticFieldBannerVisibilityListener(this));


        } else {
            banner_container.setVisibility(View.GONE);
        }
    }
    @Override
    public void onBackPressed() {
        // CLEAR_TOP reuses an existing MainActivity in the task and removes the activities above
        // it, this one included; super.onBackPressed is not called, so the extra backAd=2 goes
        // along with that return.
        Intent backAd = new Intent(MagneticField.this, MainActivity.class);
        backAd.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        backAd.putExtra("backAd",2);
        startActivity(backAd);
    }

    /**
     * Finishes directly, skipping the MainActivity intent that onBackPressed sends.
     */
    public void ivBack(View view) {


        finish();

    }
    @Override
    public void onResume() {
        super.onResume();
        // Without a sensor the screen cannot show anything, so it shows a toast and closes;
        // SENSOR_DELAY_UI gives an update rate suited to refreshing text.
        if (magneticSensor != null) {
            sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_UI);
        } else {
            Toast.makeText(this, "Not Supported", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onSensorChanged(SensorEvent event) {

        // Each axis is rounded to whole µT before the magnitude is taken, e.g. (20.4, -30.6, 40.2)
        // becomes (20, -31, 40), giving sqrt(2961) ≈ 54.415, which is shown as "54.42".
        float a = Math.round(event.values[0]);
        float b = Math.round(event.values[1]);
        float c = Math.round(event.values[2]);

        double calculateMagnet=Math.sqrt((double) (a * a + b * b + c * c));
        // Uses the default locale, so some devices show a comma as the decimal separator.
        String formattedNumber = String.format("%.2f", calculateMagnet);
        fieldText.setText(formattedNumber + " " + (char) 0x03BC + "T");

        // strong fields (100 µT and above) tint the sensor icon red
        if (calculateMagnet >= 100) {
            sensorImage.setImageTintList(ColorStateList.valueOf(Color.RED));
        } else {
            sensorImage.setImageTintList(ColorStateList.valueOf(Color.WHITE));

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow follows the same path as back; returning true marks every menu item as
        // handled, including ones that do nothing here.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
