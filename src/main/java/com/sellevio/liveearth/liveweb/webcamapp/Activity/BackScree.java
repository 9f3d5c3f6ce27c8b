/*
 * Sets up a screen with two text buttons and a rating bar, hides the support action bar, and
 * ignores the back key. Each control gets a listener built with this activity, so what a tap or a
 * rating change does is decided by those listeners and not here. Views are looked up only after
 * setContentView, since before it findViewById would return null.
 */
package com.sellevio.liveearth.liveweb.webcamapp.Activity;

import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sellevio.liveearth.liveweb.webcamapp.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;

import app.compass.ButtonClickListener;
import app.compass.RatingChangeListener;
import app.compass.ReviewClickListener;

public class BackScree extends AppCompatActivity {

    public TextView btnSure;
    public TextView btnNo;
    public RatingBar ratingBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_scree);

        this.btnSure = (TextView) findViewById(R.id.btn_Sure);
        this.btnNo = (TextView) findViewById(R.id.btn_NO);
        this.ratingBar = (RatingBar) findViewById(R.id.rating_Bar);
        // The bar is hidden at most once, because mHiddenByApp is set to true before the call.
        if (getSupportActionBar() != null) {
            // The cast assumes the support action bar is a WindowDecorActionBar, because its
            // mHiddenByApp flag and updateVisibility are used directly.
            WindowDecorActionBar actionBar = (WindowDecorActionBar) getSupportActionBar();
            if (!actionBar.mHiddenByApp) {
                actionBar.mHiddenByApp = true;
                actionBar.updateVisibility(false);
            }
        }
        // Each listener receives this activity.
        this.btnSure.setOnClickListener(new ReviewClickListener(this));
        this.btnNo.setOnClickListener(new ButtonClickListener(this));
        this.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
    }

    /**
     * Left empty, so the back key neither finishes nor leaves this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
