/*
 * Loads an app open ad whenever an activity is created. Each time the app comes to the started
 * state, it shows that ad over the foreground activity, except on the splash screen. The
 * constructor registers the same object for per-activity callbacks, which keep currentActivity
 * current, and as a process lifecycle observer, which delivers onStart. loadAd checks appOpenAd
 * and isLoadingAd, so a call made while an ad is held or a request is pending returns at once. Its
 * load callback stores the ad that onStart later displays.
 */
package com.sellevio.liveearth.liveweb.webcamapp.AppOpenAd;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.SplashScreen;
import com.sellevio.liveearth.liveweb.webcamapp.MyApp;
import com.sellevio.liveearth.liveweb.webcamapp.R;

import callbacks.SplashDismissCallback;

import java.util.Date;

public class AppOpenManagerSplash implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public static boolean isShowingAd = false;
    /**
     * True from just before AppOpenAd.load until either load callback runs; loadAd starts no new
     * request in the meantime.
     */
    public boolean isLoadingAd = false;
    public Activity currentActivity;
    public MyApp application;


    public AppOpenManagerSplash(MyApp myApp) {
        this.application = myApp;
        // Because registration happens here, the manager has to be built with the application
        // before activities start, or their callbacks are missed.
        this.application.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner reports ON_START when the app as a whole comes to the foreground,
        // which triggers onStart below.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Do not load ad if there is an unused ad or one is already loading.
        if (appOpenAd != null || isLoadingAd) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        isLoadingAd = false;
                        // Storing the ad makes every later loadAd call return early until
                        // appOpenAd is reset to null.
                        appOpenAd = ad;
                        long loadTime = (new Date()).getTime();
                        Log.d("AppOpenManager", "onAdLoaded: ");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only the flag is reset and appOpenAd stays null, so the next loadAd call
                        // sends a new request.
                        isLoadingAd = false;
                        Exception e = new Exception(loadAdError.toString());
                        Log.e("AppOpenManager", "onAdFailedToLoad: ", e);
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        // Set before the request goes out, so loadAd calls made during loading hit the guard
        // above.
        isLoadingAd = true;
        // The ad unit id comes from a string resource, and the ad is requested in portrait
        // orientation.
        AppOpenAd.load(
                application, application.getString(R.string.app_open_ad), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // A null currentActivity also passes this test, because instanceof is false for null.
        if (!(currentActivity instanceof SplashScreen)) {
            // Only show ad if there is not already an app open ad currently showing
            // and an ad is available.
            if (!isShowingAd && appOpenAd != null) {
                Log.d("AppOpenManager", "Will show ad.");

                SplashDismissCallback fullScreenContentCallback =
                        new SplashDismissCallback(this);
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                // This branch covers both a missing ad and one already showing; in the second case
                // appOpenAd is still set, so loadAd returns without a request.
                loadAd();
            }
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        // Every activity creation asks for an ad, and the guard in loadAd turns repeated calls
        // into no-ops while an ad is held or loading.
        loadAd();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared when any activity is destroyed, not only the current one.
        currentActivity = null;
    }

}
