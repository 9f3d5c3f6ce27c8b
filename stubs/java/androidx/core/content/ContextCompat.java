// Stand-in for AndroidX's context helpers: permission check through the framework, and
// Api24Impl.createDeviceProtectedStorageContext (once called v0.a_2.d_2.a), the device-protected
// storage context.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static class Api24Impl {
        public static Context createDeviceProtectedStorageContext(Context context) {
            return context.createDeviceProtectedStorageContext();
        }
    }
}
