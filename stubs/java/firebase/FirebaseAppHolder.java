// Stand-in for Firebase's app initialisation: keeps the application as the default app instance.
package firebase;

import android.content.Context;

public final class FirebaseAppHolder {
    public static Context app;

    public static Context initialize(Context context) {
        app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return app;
    }
}
