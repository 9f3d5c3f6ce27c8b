/*
 * Runs the launch screen: it asks for app update info, animates a progress bar from a background
 * Timer, and after a countdown opens MainActivity or IntroActivity. Online, a 12-second timer runs
 * while the splash interstitial loads through SplashAdLoadListener; offline, a 6-second timer runs
 * instead. The static interstitialAd field is shared with MainActivity, which checks it when
 * created. prefs is assigned in onCreate before either timer starts, because openNextScreen reads
 * it when the timer finishes.
 */
package com.sellevio.liveearth.liveweb.webcamapp.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sellevio.liveearth.liveweb.webcamapp.R;

import notifications.TokenCompleteListener;

import androidx.appcompat.app.WindowDecorActionBar;

import app.compass.InstallStateListener;
import app.compass.SplashAdLoadListener;
import app.compass.AdActivity2;

import analytics.AnalyticsLogger;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

import com.google.android.play.core.appupdate.AppUpdateComponentHolder;
import com.google.android.play.core.appupdate.AppUpdateModule;

import com.google.android.play.core.appupdate.AppUpdateComponent;

import callbacks.ActivityCallback;

import app.tasks.SwitchRunnable;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateInfo;

@SuppressLint("CustomSplashScreen")
public class SplashScreen extends AdActivity2 {
    /**
     * Static, so it outlives this activity; MainActivity.onCreate shows its loading dialog
     * whenever this is non-null.
     */
    public static InterstitialAd interstitialAd;
    public final InstallStateListener installStateListener = new InstallStateListener(this);
    /**
     * Online wait: after 12 seconds openNextScreen runs unless onDestroy cancelled the timer
     * first; ticks do nothing.
     */
    public final CountDownTimer longTimer = new CountDownTimer(12000, 1000) {
        @Override
        public void onFinish() {
            SplashScreen.openNextScreen(SplashScreen.this);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    };
    public NumberProgressBar progressBar;
    public int progress;
    public AppUpdateManager appUpdateManager;

    public Timer progressTimer;
    /**
     * Offline wait of 6 seconds with the same finish action as the long timer.
     */
    public final CountDownTimer shortTimer = new CountDownTimer(6000, 1000) {
        @Override
        public void onFinish() {
            SplashScreen.openNextScreen(SplashScreen.this);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    };

    public SharedPreferences prefs;

    /**
     * Timer task that posts one progress step (SwitchRunnable kind 8) to the UI thread.
     */
    public static final class ProgressTask extends TimerTask {
        public final SplashScreen outer;

        public ProgressTask(SplashScreen outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            outer.runOnUiThread(new SwitchRunnable(this));
        }
    }

    /**
     * Reads MyPrivacy, defaulting to false. finish only marks the splash to close, so
     * startActivity still runs afterwards: MainActivity with FLAG_ACTIVITY_CLEAR_TOP when the flag
     * is true, otherwise IntroActivity with no extra flags.
     */
    public static void openNextScreen(SplashScreen splashScreen) {
        boolean isPrivacyAccepted = splashScreen.prefs.getBoolean("MyPrivacy", false);
        splashScreen.finish();
        Intent intent = (isPrivacyAccepted ? new Intent(splashScreen, MainActivity.class) : new Intent(splashScreen, IntroActivity.class));
        if (isPrivacyAccepted) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        splashScreen.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUpdateComponent updateComponent;
        // Lazily create the shared component that provides the update manager
        synchronized (AppUpdateComponentHolder.class) {
            if (AppUpdateComponentHolder.component == null) {
                Context applicationContext = getApplicationContext();
                // The application context is preferred; the activity itself is used only when that
                // is null.
                AppUpdateModule module = new AppUpdateModule(applicationContext == null ? this : applicationContext);
                AppUpdateComponentHolder.component = new AppUpdateComponent(module);
            }
            updateComponent = AppUpdateComponentHolder.component;
        }
        appUpdateManager = updateComponent.appUpdateManagerProvider.get();
        // The update-info result is delivered to ActivityCallback on the main thread, while
        // install state changes go to installStateListener.
        Task<AppUpdateInfo> infoTask = appUpdateManager.getAppUpdateInfo();
        ActivityCallback successListener = new ActivityCallback(this);
        infoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
        appUpdateManager.registerListener(installStateListener);
        setContentView(R.layout.activity_splash_screen);
        AnalyticsLogger.logEvent(this, "splash_activity");
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        messaging.getToken().addOnCompleteListener(TokenCompleteListener.INSTANCE);
        this.progressBar = findViewById(R.id.number_progress_bar);
        this.progress = 0;
        this.progressTimer = new Timer();
        this.prefs = getSharedPreferences("CompassPolicy", MODE_PRIVATE);
        // Hides the support action bar at most once, by marking it hidden by the app and
        // refreshing its visibility.
        if (getSupportActionBar() != null) {
            WindowDecorActionBar policyActionBar = (WindowDecorActionBar) getSupportActionBar();
            if (!policyActionBar.mHiddenByApp) {
                policyActionBar.mHiddenByApp = true;
                policyActionBar.updateVisibility(false);
            }
        }
        this.progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The Timer runs on its own thread, so each step is posted to the UI thread, where
                // progress, progressBar and progressTimer are read and changed.
                runOnUiThread(() -> {
                    SplashScreen.this.progressBar.setProgress(SplashScreen.this.progress);
                    // Progress is shown from 0 to 101, one step every 400 ms after a 500 ms delay.
                    // That is 102 ticks, about 41 seconds, before the timer cancels itself, unless
                    // onDestroy cancels it first.
                    if (SplashScreen.this.progress < 101) {
                        int current = SplashScreen.this.progress;
                        SplashScreen.this.progress = current + 1;
                    } else if (SplashScreen.this.progressTimer != null) {
                        SplashScreen.this.progressTimer.cancel();
                        SplashScreen.this.progressTimer = null;
                    }
                });
            }
        }, 500, 400);
        // Only one of the two timers starts per onCreate: the return below skips the short timer
        // when online.
        if (isOnline(this)) {
            this.longTimer.start();
            String adId = getString(R.string.interstitial_splash);
            AdRequest.Builder builder = new AdRequest.Builder();
            InterstitialAd.load(this, adId, new AdRequest(builder), new SplashAdLoadListener(this));
            return;
        }
        this.shortTimer.start();
    }

    @Override
    public void onDestroy() {
        // A splash left before its countdown ends opens no next screen, and its progress stops.
        this.longTimer.cancel();
        this.shortTimer.cancel();
        // progressTimer is already null if the progress step cancelled it itself.
        if (this.progressTimer != null) {
            this.progressTimer.cancel();
        }
        super.onDestroy();
    }
}
