// Stand-in for the analytics service (also reached as logging.EventLogger): the service is
// outside, so each event and screen is written to the log.
package analytics;

import android.content.Context;
import android.util.Log;

public final class AnalyticsLogger {
    public static final String TAG = "AnalyticsLogger";

    public static void logEvent(Context context, String name) {
        Log.i(TAG, "event " + name + " in " + context.getPackageName());
    }

    public static void logScreen(Context context, String name) {
        Log.i(TAG, "screen " + name + " in " + context.getPackageName());
    }
}
