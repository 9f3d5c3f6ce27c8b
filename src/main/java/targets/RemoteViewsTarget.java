/*
 * Receives the outcome of a Picasso load for a notification icon. On success or failure, it posts
 * one notification built from the given RemoteViews and PendingIntent. post also removes this
 * target from MyFirebaseInstanceIDService.loadingTargets once the load has ended.
 */
package targets;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.sellevio.liveearth.liveweb.webcamapp.MyFirebaseInstanceIDService;
import com.sellevio.liveearth.liveweb.webcamapp.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Puts the loaded icon into the prepared notification views and posts the expanded notification
 * (channel "10001", ID 0). When the icon cannot be loaded, the notification is posted without it.
 */
public final class RemoteViewsTarget implements Target {
    public final Context context;
    public final RemoteViews remoteViews;
    public final PendingIntent pendingIntent;

    public RemoteViewsTarget(Context context, RemoteViews remoteViews, PendingIntent pendingIntent) {
        this.context = context;
        this.remoteViews = remoteViews;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // The bitmap is set before post, so it is part of the views the notification is built
        // from.
        remoteViews.setImageViewBitmap(R.id.notification_icon, bitmap);
        post();
    }

    @Override
    public void onBitmapFailed(Exception exception, Drawable errorDrawable) {
        // On failure the views are posted as prepared, without the loaded icon.
        post();
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    private void post() {
        MyFirebaseInstanceIDService.loadingTargets.remove(this);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose ID already exists does not add a second one, so this can run on
        // every post.
        manager.createNotificationChannel(new NotificationChannel("10001", "ROBIN", NotificationManager.IMPORTANCE_HIGH));
        // The collapsed and expanded layouts share the same RemoteViews. A tap fires
        // pendingIntent, and auto-cancel then removes the notification.
        Notification notification = new Notification.Builder(context, "10001")
                .setSmallIcon(R.drawable.app_icon)
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViews)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        // The fixed ID 0 makes each new notification replace the previous one instead of adding
        // another.
        manager.notify(0, notification);
    }
}
