package helpers;

import android.app.Activity;

/** Hook run on a screen once its layout is set; a subclass overrides init to add its own setup. */
public abstract class ActivityInitializer {
    public void init(Activity activity) {
    }
}
