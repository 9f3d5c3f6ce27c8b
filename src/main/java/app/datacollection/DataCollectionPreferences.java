/*
 * Resolves whether data collection is on for one persistence key. A value saved in the
 * "com.google.firebase.common.prefs:" preferences file wins, then the manifest meta-data flag, and
 * otherwise true. The result is computed once in the constructor and kept in
 * dataCollectionEnabled.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import y7.c_2;

public class DataCollectionPreferences {
    public final Context context;
    public final SharedPreferences preferences;
    public final c_2 dataCollectionListener;
    public boolean dataCollectionEnabled;

    public DataCollectionPreferences(Context context, String persistenceKey, c_2 listener) {
        // On API 24 and above the preferences live in device-protected storage, which can be read
        // before the user unlocks the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = ContextCompat.Api24Impl.createDeviceProtectedStorageContext(context);
        }
        this.context = context;
        preferences = context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
        dataCollectionListener = listener;
        dataCollectionEnabled = isEnabled();
    }

    private boolean isEnabled() {
        if (preferences.contains("firebase_data_collection_default_enabled")) {
            // The default of true is never used here, because contains() was checked first.
            return preferences.getBoolean("firebase_data_collection_default_enabled", true);
        }
        return isValueCachedInManifest();
    }

    private boolean isValueCachedInManifest() {
        try {
            final PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Reached when there is no package manager, the meta-data has no such key, or the package
        // name is not found.
        return true;
    }

}
