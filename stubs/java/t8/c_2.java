// Stand-in for Performance Monitoring's rate limiter: one limiter for traces (d) and one for network
// requests (e), each told whether the app is in the foreground.
package t8;

import android.content.Context;

public class c_2 {
    public final Context context;
    public final u8.c_2 rate;
    public final long capacity;
    public final a_2 d = new a_2();
    public final a_2 e = new a_2();

    public c_2(Context context, u8.c_2 rate, long capacity) {
        this.context = context;
        this.rate = rate;
        this.capacity = capacity;
    }

    public static final class a_2 {
        public volatile boolean foreground;

        public void a(boolean foreground) {
            this.foreground = foreground;
        }
    }
}
