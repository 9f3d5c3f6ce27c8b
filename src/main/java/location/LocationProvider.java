/*
 * Reads the device's position once, in the constructor, from the last known fixes of the GPS and
 * network providers, and keeps the newer fix. No location updates are requested afterwards, so the
 * coordinates stay fixed for the object's lifetime. getLatitude and getLongitude read the kept
 * fix, and promptEnableLocation offers the system location settings.
 */
package location;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * The device's position from the last known fix of the location manager's enabled providers.
 */
public class LocationProvider {
    public final Activity activity;
    public final LocationManager locationManager;
    /** True when a location provider is enabled. */
    public boolean locationAvailable;
    public Location location;

    public LocationProvider(Activity activity) {
        this.activity = activity;
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Any enabled provider sets locationAvailable, even when it has no fix or the permission
        // is missing.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                locationAvailable = true;
                try {
                    Location fix = locationManager.getLastKnownLocation(provider);
                    // The fix with the later timestamp wins, so a network fix newer than the GPS
                    // fix replaces it.
                    if (fix != null && (location == null || fix.getTime() > location.getTime())) {
                        location = fix;
                    }
                } catch (SecurityException ignored) {
                    // Without the location permission there is no fix to read.
                }
            }
        }
    }

    /**
     * With no fix this returns 0, which is indistinguishable from a real position on the equator
     * or the prime meridian.
     */
    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    /**
     * Offers to open the location settings.
     */
    public void promptEnableLocation() {
        // Settings opens the system location settings; Cancel only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("GPS settings")
                .setMessage("GPS is not enabled. Do you want to go to settings menu?")
                .setPositiveButton("Settings", (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .show();
    }
}
