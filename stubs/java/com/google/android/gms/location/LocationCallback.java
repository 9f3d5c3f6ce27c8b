// Stand-in for Play services' location callback: onLocationResult gets each update.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public abstract void onLocationResult(LocationResult result);
}
