// Stand-in for Firebase messaging's entry point. The push service is outside; the token is made
// once on the device, kept in its preferences, and handed to the app's messaging service when new.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

public final class FirebaseMessaging {
    public final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** The instance of the default app. */
    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
    }

    /** The token task. */
    public Task<String> getToken() {
        Task<String> task = new Task<>();
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
            Intent service = new Intent(FirebaseMessagingService.MESSAGING_EVENT).setPackage(context.getPackageName());
            for (ResolveInfo info : context.getPackageManager().queryIntentServices(service, 0)) {
                context.startService(new Intent(FirebaseMessagingService.NEW_TOKEN)
                        .setClassName(context, info.serviceInfo.name).putExtra("token", token));
            }
        }
        task.setResult(token);
        return task;
    }
}
