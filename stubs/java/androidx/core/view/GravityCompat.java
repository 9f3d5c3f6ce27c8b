// Stand-in for AndroidX's gravity constants.
package androidx.core.view;

import android.view.Gravity;

public class GravityCompat {
    public static final int START = Gravity.START;
}
