/*
 * Receives Firebase Cloud Messaging messages and turns them into local notifications. A message
 * with a notification payload takes its title and body from that payload and only the image URL
 * from the data map. A data-only message reads title, body, image, type, iconType and link from
 * the data map. When an image URL is present, a Runnable posted to the main looper starts a
 * Picasso load into a Target, which loadingTargets holds until a callback removes it. On success
 * the callback calls showNotification or showExpandedNotification, and without an image
 * showNotification runs at once with a null bitmap.
 */
package com.sellevio.liveearth.liveweb.webcamapp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.SplashScreen;

import targets.RemoteViewsTarget;

import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;

import java.util.HashSet;
import java.util.Set;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {
    public  Context context;
    public NotificationCompat.Builder builder;
    public NotificationManager notificationManager;

    /**
     * Both notify calls in showNotification use id 0 with no tag, so each new plain notification
     * replaces the one shown before it.
     */
    public final static int NOTIFICATION_ID = 0;
    /** Image targets held until their load answers, since the image loader holds them only weakly. */
    public static final Set<Target> loadingTargets = new HashSet<>();
    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseInstanceIDService", "onNewToken");
    }

    /**
     * Android instantiates services through a public no-argument constructor.
     */
    public MyFirebaseInstanceIDService() {

    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        if (message.getNotification() != null) {
            String title = message.getNotification().getTitle();
            String body =message.getNotification().getBody();
            // Title and body come from the notification block, and the data map supplies only the
            // optional image URL.
            if (message.getData() != null) {

                String imageUrl = message.getData().get("image");

                // TextUtils.isEmpty is true for a missing key (null) as well as for "", so both
                // cases take the plain path.
                if (!TextUtils.isEmpty(imageUrl)) {


                    // Picasso's into(Target) has to be called on the main thread, so the load is
                    // posted to the main looper rather than started on the messaging thread.
                    new Handler(Looper.getMainLooper()).post(new ImageNotificationTask(this, imageUrl, title, body));

                } else {

                    Intent intent = new Intent(this, SplashScreen.class);

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


                    // With a null bitmap, the notification has neither a big picture nor a large
                    // icon.
                    showNotification(this, title, body, null );
                }
            }

        }
        else {
            // In a data-only message, any of these keys may be absent and then reads as null.
            String title = message.getData().get("title");
            String body = message.getData().get("body");
            String imageUrl = message.getData().get("image");
            String type = message.getData().get("type");
            // This value is later passed to showExpandedNotification as the URL of the icon image
            // to load.
            String internal = message.getData().get("iconType");
            String link = message.getData().get("link");


            if (!TextUtils.isEmpty(imageUrl)) {

                // Show a notification with the image using RemoteViews and Picasso

                new Handler(Looper.getMainLooper()).post(new ExpandedImageTask(this, imageUrl,type,link,title,body,internal));

            } else {


                Intent intent = new Intent(this, SplashScreen.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


                // On this path type, link and iconType are not used, and the notification always
                // opens SplashScreen.
                showNotification(this, title, body, null );
            }
        }
    }

    /**
     * Carries the title and body through the asynchronous image load, so the notification can be
     * built once the bitmap arrives.
     */
    private static class ImageNotificationTask implements Runnable {
        private final MyFirebaseInstanceIDService service;
        private final String imageUrl;
        private final String title;
        private final String body;

        public ImageNotificationTask(MyFirebaseInstanceIDService service, String imageUrl, String title, String body) {
            this.service = service;
            this.imageUrl = imageUrl;
            this.title = title;
            this.body = body;
        }

        @Override
        public void run() {
            // An exception thrown while starting the load is dropped, and no notification is shown
            // for that message.
            try {
                // Load the image with Picasso, then show the notification
                NotificationImageTarget target = new NotificationImageTarget(this);
                // The target is added before into() because Picasso can call back during into()
                // itself, for example on a memory-cache hit, and the callback's remove must find
                // it.
                loadingTargets.add(target);
                Picasso.get().load(imageUrl).into(target);
            } catch (Exception ignored) {

            }
        }


        private static class NotificationImageTarget implements Target {
            private final ImageNotificationTask task;

            public NotificationImageTarget(ImageNotificationTask task) {
                this.task = task;
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Removing the target first keeps the set from growing by one entry for each
                // message received.
                loadingTargets.remove(this);
                Intent intent = new Intent(task.service, SplashScreen.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


                // The same bitmap serves as both the big picture and the large icon.
                task.service.showNotification(task.service, task.title, task.body, bitmap);
            }

            /**
             * A failed image load only releases the target, so it never shows a notification.
             */
            @Override
            public void onBitmapFailed(Exception exception, Drawable errorDrawable) {
                loadingTargets.remove(this);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        }
    }

    /**
     * Works like ImageNotificationTask, but also carries the tap target (type and link) and the
     * icon URL for the custom-layout notification.
     */
    private static class ExpandedImageTask implements Runnable {
        private final MyFirebaseInstanceIDService service;
        private final String imageUrl;

        private final String type;

        private final String link;

        private final String title;
        private final String body;

        private final String iconType;

        public ExpandedImageTask(MyFirebaseInstanceIDService service, String imageUrl, String type, String link, String title, String body,String iconType) {
            this.service = service;
            this.imageUrl = imageUrl;

            this.type = type;
            this.link = link;

            this.title = title;
            this.body = body;
            this.iconType=iconType;
        }

        @Override
        public void run() {

            ExpandedImageTarget target = new ExpandedImageTarget(this);
            loadingTargets.add(target);
            Picasso.get().load(imageUrl).into(target);


        }






        private static class ExpandedImageTarget implements Target {
            private final ExpandedImageTask task;

            public ExpandedImageTarget(ExpandedImageTask task) {
                this.task = task;
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                loadingTargets.remove(this);
                final Intent intent;
                // "out".equals(...) is false for a null type, so only the exact value "out" opens
                // the link in a viewer, and every other value opens SplashScreen.
                if ("out".equals(task.type)) {
                 intent   = new Intent(Intent.ACTION_VIEW, Uri.parse(task.link));
                }
                else {
                    intent = new Intent(task.service, SplashScreen.class);
                }
                // The flag is set on either kind of intent before showExpandedNotification wraps
                // it in a PendingIntent.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // iconType fills the url parameter, so it names the icon image to load next.
                task.service.showExpandedNotification(task.service, task.title, task.body,  bitmap,task.iconType,intent);

            }

            @Override
            public void onBitmapFailed(Exception exception, Drawable errorDrawable) {
                // A failed main-image load ends the chain here, and the icon is never requested.
                loadingTargets.remove(this);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        }
    }


    /**
     * The tap action is always SplashScreen, built here. The builder, context and
     * notificationManager fields are overwritten on every call.
     */
    public final void showNotification( Context context, String title, String message, Bitmap bitmap) {
        Intent intent;

        intent = new Intent(this, SplashScreen.class);
        this.context = context;
        // Request code 0 with an equal intent yields the same PendingIntent each time.
        // FLAG_IMMUTABLE satisfies platforms that require a mutability flag.
        final PendingIntent pendingIntent1 = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // The builder starts without a channel id, and on O and later mChannelId is set below to
        // match the channel it posts to.
        this.builder = new NotificationCompat.Builder(this.context,null);
        this.builder.mNotification.icon = R.drawable.app_icon;
        // 2 is NotificationCompat.PRIORITY_MAX, and it affects ranking only on devices below O,
        // where there are no channels.
        this.builder.mPriority = 2;
        NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
        // The picture is null when no image was loaded, matching the null large icon set below.
        pictureStyle.mPicture = bitmap;
       this. builder.setStyle(pictureStyle);
       this. builder.setLargeIcon(bitmap);
       this. builder.setContentTitle(title);
       this. builder.setContentText(message);
       this. builder.setAutoCancel(true);
       this. builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
       // Assigning mContentIntent directly has the same effect as setContentIntent.
       this. builder.mContentIntent = pendingIntent1;
                notificationManager =(NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT <  Build.VERSION_CODES.O) {
            notificationManager.notify(0/* ID or tag of notification */, this.builder.build());

        } else {
            // On O and later the channel's importance, not the builder's priority, decides how
            // prominently the notification is shown.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The channel is created on every call. Re-creating an existing id does not duplicate
            // it, and its importance stays as first created.
            NotificationChannel notificationChannel = new NotificationChannel(
                    "10001",
                    "ROBIN",
                    importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // The platform reads the array as alternating wait and vibrate durations in
            // milliseconds, beginning with a wait.
            notificationChannel.setVibrationPattern(new long[]{
                    100,
                    200,
                    300,
                    400,
                    500,
                    400,
                    300,
                    200,
                    400
            });
            // This id must equal the id of the channel created just below, or the notification
            // would target a channel that does not exist.
            this.builder.mChannelId="10001";
            notificationManager.createNotificationChannel(notificationChannel);

            notificationManager.notify(NOTIFICATION_ID /* ID or tag of notification*/,
                    this.builder.build());

        }

    }
    /**
     * Fills the custom expanded layout with the text and the already loaded main image, then hands
     * it to a RemoteViewsTarget together with the tap intent. Here url is the icon image URL
     * (iconType), not the link.
     */
    private void showExpandedNotification( Context context, String title, String message, Bitmap bitmap, String url, Intent intent) {
        this.context = context;
        // The link intent and the SplashScreen intent differ in action and data, so the two cases
        // produce distinct PendingIntents even though both use request code 0.
        final PendingIntent pendingIntentC = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);



                RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.expanded_lay);
                remoteViews.setTextViewText(R.id.content_title, title);
                remoteViews.setTextViewText(R.id.content_text, message);
                // The message text goes into two views of the layout, content_text and
                // notification_message.
                remoteViews.setTextViewText(R.id.notification_message, message);
                remoteViews.setImageViewBitmap(R.id.notification_img, bitmap);

                // Load the icon image; the target receives the prepared views and intent. Without an
                // icon URL it posts at once, as for an icon that cannot be loaded.
                RemoteViewsTarget target = new RemoteViewsTarget(context, remoteViews, pendingIntentC);
                if (TextUtils.isEmpty(url)) {
                    target.onBitmapFailed(null, null);
                } else {
                    // The target is held only when a Picasso load will call it back. The empty-URL
                    // branch above calls it directly and so needs no hold.
                    loadingTargets.add(target);
                    Picasso.get().load(url).into(target);
                }

    }

}
