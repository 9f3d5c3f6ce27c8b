// Stand-in for the ads SDK's logger.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class AdLogger {
    private static final String TAG = "Ads";

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
