// Stand-in for Play services' location callback (also named z4.b_2): a(...) gets each update.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public abstract void a(LocationResult result);
}
