// Stand-in for AndroidX's context helpers: d_2.a gives the device-protected storage context.
package v0;

import android.content.Context;

public class a_2 {

    public static class d_2 {
        public static Context a(Context context) {
            return context.createDeviceProtectedStorageContext();
        }
    }
}
