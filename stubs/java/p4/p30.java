// Stand-in for the ads SDK's logger.
package p4;

import android.util.Log;

public final class p30 {
    private static final String TAG = "Ads";

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void f(String message) {
        Log.i(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
