// Stand-in for the fragment manager: knows the activity its fragments show over.
package androidx.fragment.app;

import android.app.Activity;
import android.util.Log;

public class c0_2 {

    public final Activity activity;

    public c0_2(Activity activity) {
        this.activity = activity;
    }

    /** Whether the fragment manager logs at this level. */
    public static boolean N(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
