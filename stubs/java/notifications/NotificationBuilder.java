// Stand-in for the support library's notification builder: hands on to Android's
// Notification.Builder. notification carries the small icon; priority, contentIntent and
// channelId are applied when built.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public final class NotificationBuilder {
    public final Notification notification = new Notification();
    public int priority;
    public PendingIntent contentIntent;
    public String channelId;
    private final Notification.Builder builder;

    public NotificationBuilder(Context context, String channelId) {
        this.channelId = channelId;
        this.builder = new Notification.Builder(context, channelId);
    }

    public NotificationBuilder setStyle(PictureStyle style) {
        builder.setStyle(new Notification.BigPictureStyle().bigPicture(style.picture));
        return this;
    }

    public NotificationBuilder setLargeIcon(Bitmap icon) {
        builder.setLargeIcon(icon);
        return this;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public NotificationBuilder setSound(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    public Notification build() {
        return builder.setSmallIcon(notification.icon).setPriority(priority)
                .setContentIntent(contentIntent).setChannelId(channelId).build();
    }
}
