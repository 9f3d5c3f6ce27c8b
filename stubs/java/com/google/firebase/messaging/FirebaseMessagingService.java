// Stand-in for Firebase's messaging service: each Intent it is started with is either a new token
// (onNewToken) or a push message (onMessageReceived), built from the extras:
// gcm.notification.title/body make the notification part, every other extra goes into the data map.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public abstract class FirebaseMessagingService extends Service {
    public static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    static final String TITLE = "gcm.notification.title";
    static final String BODY = "gcm.notification.body";

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        } else if (intent != null) {
            Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            RemoteMessage.Notification notification = null;
            if (extras.containsKey(TITLE) || extras.containsKey(BODY)) {
                notification = new RemoteMessage.Notification(extras.getString(TITLE), extras.getString(BODY));
            }
            Map<String, String> data = new HashMap<>();
            for (String key : extras.keySet()) {
                if (!key.equals(TITLE) && !key.equals(BODY)) {
                    data.put(key, String.valueOf(extras.get(key)));
                }
            }
            onMessageReceived(new RemoteMessage(data, notification));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
