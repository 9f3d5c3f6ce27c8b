// Stand-in for the fragment manager (FragmentManager, once called c0_2): knows the activity its
// fragments show over.
package androidx.fragment.app;

import android.app.Activity;
import android.util.Log;

public class FragmentManager {

    public final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /** Whether the fragment manager logs at this level. */
    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
