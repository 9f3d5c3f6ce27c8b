/*
 * Runs a four-page intro pager with a row of dot tabs, and on the last page swaps the Next button,
 * Skip text and dots for an animated Get Started button. onCreate builds the page list, binds it
 * to the pager through the adapter, styles each tab, and wires the buttons to listener objects
 * that receive this activity and the list. A tab-selection listener compares the selected position
 * with the last list index to choose between the two button layouts. Views and the preferences
 * editor are kept in public fields.
 */
package com.sellevio.liveearth.liveweb.webcamapp.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sellevio.liveearth.liveweb.webcamapp.R;

import app.compass.AdActivity2;
import app.compass.ButtonClickListener;
import app.compass.CompassItemAdapter;
import app.compass.CompassListItem;
import app.compass.NeedlePageClickListener;
import app.compass.PagerNextClickListener;

import analytics.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends AdActivity2 {
    public ViewPager screenViewPager;
    public LinearLayout nextButton, getStartedButton;
    public TabLayout tabIndicator;
    public Animation buttonAnimation;
    /**
     * Starts at DEFAULT_POSITION, the first page; the forward reference compiles because a static
     * final int with a constant initializer is a compile-time constant.
     */
    public int currentPosition = DEFAULT_POSITION;
    public static final int DEFAULT_POSITION = 0;
    public SharedPreferences.Editor prefsEditor;
    public TextView skipText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the private "CompassPolicy" preferences and keeps an editor in a field; nothing is
        // written or committed in this class.
        SharedPreferences prefs = getSharedPreferences("CompassPolicy", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Both window calls must come before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro_new);
        AnalyticsLogger.logScreen(this,"intro_activity");

        nextButton = findViewById(R.id.btn_next);
        getStartedButton = findViewById(R.id.btn_get_started);
        tabIndicator = findViewById(R.id.tab_indicator);


        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_animation);


        skipText = findViewById(R.id.tv_skip);
        // Declared final so the anonymous tab listener can read its size; list order is page
        // order, and the fourth entry is the page that triggers showGetStarted.
        final List<CompassListItem> mList = new ArrayList<>();
        mList.add(new CompassListItem("Fresh Food", "Swing your mobile several times in a figure 8 motion. \n" +
                "A magnetic field strength value between 30–60 should give a reliable celebration", R.drawable.img1));
        mList.add(new CompassListItem("Fast Delivery", "Or rotate your mobile by moving" + "\n" + " 3 directions as shown above.", R.drawable.img2));
        mList.add(new CompassListItem("Easy Payment", "CUSTOM COMPASS" + "\n" + " Double tap to custom compass", R.drawable.img3));
        mList.add(new CompassListItem("Easy Payment", "Privacy Policy" + "\n" + " The main objective of this policy is to make sure that the user is aware of the data or personal information that our applications take. This privacy policy is designed for all the apps published under this account.", R.drawable.background));

        screenViewPager = findViewById(R.id.screen_viewpager);
        CompassItemAdapter compassItemAdapter = new CompassItemAdapter(this, mList);
        screenViewPager.setAdapter(compassItemAdapter);
        // setupWithViewPager creates one tab per adapter page and keeps tab selection in step with
        // swipes, so the selection listener below fires on swipes as well as on tab taps.
        tabIndicator.setupWithViewPager(screenViewPager);
        // The bound of 4 matches the four items added above, so the list and this bound must
        // change together.
        for (int i = 0; i < 4; i++) {
            TabLayout.Tab tab = tabIndicator.getTabAt(i);
            View customView = getLayoutInflater().inflate(R.layout.dots_layout, null);
            ImageView ivDot = customView.findViewById(R.id.ivDot);
            ivDot.setImageResource(R.drawable.tab_selector);
            // use the dot layout as the tab's custom view and refresh it
            tab.customView = customView;
            tab.updateView();
        }

        nextButton.setOnClickListener(new PagerNextClickListener(this,mList));
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // With four items the last index is 3, so only that page shows Get Started; moving
                // from page 3 back to 2 takes the else branch and restores the navigation views.
                if (tab.position == mList.size() - 1) {

                    showGetStarted();

                } else {

                    nextButton.setVisibility(View.VISIBLE);
                    getStartedButton.setVisibility(View.INVISIBLE);
                    skipText.setVisibility(View.VISIBLE);
                    tabIndicator.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        };
        // register the tab listener only once
        if (!tabIndicator.selectedListeners.contains(tabListener)) {
            tabIndicator.selectedListeners.add(tabListener);
        }



        getStartedButton.setOnClickListener(new ButtonClickListener(this));

        // Skip gets its own listener object with the same list the Next button receives.
        skipText.setOnClickListener(new NeedlePageClickListener(this,mList));
    }



    /**
     * Reverses the else branch of the tab listener and attaches the preloaded animation to the
     * button it has just made visible.
     */
    public final void showGetStarted() {

        nextButton.setVisibility(View.INVISIBLE);
        getStartedButton.setVisibility(View.VISIBLE);
        skipText.setVisibility(View.INVISIBLE);
        tabIndicator.setVisibility(View.INVISIBLE);


        getStartedButton.setAnimation(buttonAnimation);

    }
}
