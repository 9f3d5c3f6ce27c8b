/*
 * Shows the privacy policy screen and gives its continue button to ButtonClickListener, with an
 * editor open on the CompassPolicy preferences, the same file SplashScreen reads MyPrivacy from.
 */
package com.sellevio.liveearth.liveweb.webcamapp.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.sellevio.liveearth.liveweb.webcamapp.R;

import app.compass.AdActivity2;
import app.compass.ButtonClickListener;

public class PrivacyPolicy extends AdActivity2 {
    public LinearLayout linearLayout;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        this.linearLayout = findViewById(R.id.btn_Continue);
        this.prefsEditor = getSharedPreferences("CompassPolicy", MODE_PRIVATE).edit();
        this.linearLayout.setOnClickListener(new ButtonClickListener(this));
    }
}
