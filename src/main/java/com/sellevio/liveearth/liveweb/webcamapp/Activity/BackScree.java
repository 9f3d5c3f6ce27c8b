package com.sellevio.liveearth.liveweb.webcamapp.Activity;

import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sellevio.liveearth.liveweb.webcamapp.R;

import e.e_2;
import e.s_2;

import app.compass.ButtonClickListener;
import app.compass.RatingChangeListener;
import app.compass.ReviewClickListener;

/**
 * Screen with a rating bar and two text buttons. Each control gets its own listener, built with
 * this activity.
 */
public class BackScree extends e_2 {

    public static final int DEFAULT_RATING = 0;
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
        // g(false) runs at most once per state object, because q is set to true before the call.
        if (r() != null) {
            s_2 appState = (s_2) r();
            if (!appState.q) {
                appState.q = true;
                appState.g(false);
            }
        }
        this.btnSure.setOnClickListener(new ReviewClickListener(this));
        this.btnNo.setOnClickListener(new ButtonClickListener(this));
        this.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
    }

    /**
     * Left empty, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
