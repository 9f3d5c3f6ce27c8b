// Stand-in for Firebase's start-up hook: makes the application the default app instance.
package startup;

import android.app.Application;

import firebase.FirebaseAppHolder;

public final class AppStartup {
    public static void init(Application application) {
        FirebaseAppHolder.initialize(application);
    }
}
