/*
 * Starts the app process by initializing Firebase and, on Android O and later, registering
 * notification channel "1". It then creates an AppOpenManagerSplash and an AdsLoader only when
 * AdActivity2.canShowAds(this) returns true.
 */
package com.sellevio.liveearth.liveweb.webcamapp;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.sellevio.liveearth.liveweb.webcamapp.AdsManager.AdsLoader;
import com.sellevio.liveearth.liveweb.webcamapp.AppOpenAd.AppOpenManagerSplash;

import com.google.firebase.FirebaseApp;

import app.compass.AdActivity2;

public class MyApp extends Application {
    /**
     * This field is null whenever canShowAds returned false at startup, so any code that reads it
     * has to handle null.
     */
    public  AdsLoader adsLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);

        // Notification channels exist only from API 26, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("1", "Channel Name", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Notification");
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        if (AdActivity2.canShowAds(this)) {
            new AppOpenManagerSplash(this);
            adsLoader=new AdsLoader(this);
        }



    }


}
