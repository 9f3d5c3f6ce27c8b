// Stand-in for the ads engine's logger: writes to the Android log.
package adengine;

import android.util.Log;

public class AdLog {
    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
