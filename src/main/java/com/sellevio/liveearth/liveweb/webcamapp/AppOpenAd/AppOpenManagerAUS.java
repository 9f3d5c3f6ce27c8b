/*
 * Keeps track of the foreground activity through activity lifecycle callbacks. On the ON_START
 * event, it shows a held app open ad over that activity unless it is the splash screen. The
 * started, resumed and destroyed callbacks write currentActivity, and onStart reads it.
 * isShowingAd is static, so every instance shares the flag. When no ad can be shown, onStart asks
 * loadAd for one instead.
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

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.SplashScreen;

import callbacks.AppOpenDismissCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppOpenManagerAUS implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Public and never assigned inside this class; loadAd returns early while it is set, and
     * onStart shows it when it is non-null.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Static, so the flag is shared by every instance; onStart reads it so a second ad is not
     * shown over one already on screen.
     */
    public static boolean isShowingAd = false;
    public Activity currentActivity;

    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (appOpenAd != null) {
            return;
        }

        Set<String> keywords = new HashSet<>();
        Bundle extras = new Bundle();
        Map<String, String> mediationNetworkExtrasIntentExtras =
                new HashMap<>();
        Set<String> testDeviceIds = new HashSet<>();
        Bundle nonPersonalizedAdsBundle = new Bundle();
        Set<Integer> assetBlacklist = new HashSet<>();
        List<String> assetsBlacklist = new ArrayList<>();
        testDeviceIds.add("YOUR_TEST_DEVICE_ID");
        Collections.unmodifiableSet(keywords);
        Collections.unmodifiableMap(mediationNetworkExtrasIntentExtras);
        Collections.unmodifiableSet(testDeviceIds);
        Collections.unmodifiableSet(assetBlacklist);
        // This manager holds no application to load an ad with, so loading always fails.
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // A null currentActivity passes this test, because instanceof is false for null; only a
        // splash screen in front blocks both showing and loading.
        if (!(currentActivity instanceof SplashScreen)) {
            // Only show ad if there is not already an app open ad currently showing
            // and an ad is available.
            if (!isShowingAd && appOpenAd != null) {
                Log.d("AppOpenManager", "Will show ad.");

                // A fresh dismiss callback wrapping this manager is attached before each show, so
                // the ad's full-screen events reach this object.
                AppOpenDismissCallback fullScreenContentCallback =
                        new AppOpenDismissCallback(this);
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                loadAd();
            }
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Start and resume both record the activity, so currentActivity follows the most recent
        // one to come forward.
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
        // Cleared when any activity is destroyed, even one that is not current, and it stays null
        // until another activity starts.
        currentActivity = null;
    }

}
