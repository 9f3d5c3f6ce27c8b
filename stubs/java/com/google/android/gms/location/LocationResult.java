// Stand-in for Play services' location result: n the locations, newest last.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    public final List<Location> n;

    public LocationResult(List<Location> locations) {
        this.n = locations;
    }
}
