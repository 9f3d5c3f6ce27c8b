// Stand-in for AndroidX's NotificationCompat. Its Builder hands on to Android's
// Notification.Builder: mNotification carries the small icon; mPriority, mContentIntent and
// mChannelId are applied when built. BigPictureStyle's mPicture is shown expanded.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class NotificationCompat {
    public static class Builder {
        public final Notification mNotification = new Notification();
        public int mPriority;
        public PendingIntent mContentIntent;
        public String mChannelId;
        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            this.mChannelId = channelId;
            this.builder = new Notification.Builder(context, channelId);
        }

        public Builder setStyle(BigPictureStyle style) {
            // The picture is read here, so a later change to mPicture is not shown, while
            // AndroidX's builder applies its style only when the notification is built.
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(style.mPicture));
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setSound(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        public Notification build() {
            return builder.setSmallIcon(mNotification.icon).setPriority(mPriority)
                    .setContentIntent(mContentIntent).setChannelId(mChannelId).build();
        }
    }

    public static class BigPictureStyle {
        public Bitmap mPicture;
    }
}
