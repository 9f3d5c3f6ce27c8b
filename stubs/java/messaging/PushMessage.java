// Stand-in for Firebase's push message: the notification part (null when the message has none)
// and the data map (empty when it carries no data).
package messaging;

import java.util.Map;

public final class PushMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public PushMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public Notification getNotification() {
        return notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public static final class Notification {
        public final String title;
        public final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
