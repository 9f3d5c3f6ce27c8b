// Stand-in for Play services' location request: n priority (100 high accuracy), o interval ms,
// p fastest interval ms, q whether p was set, t smallest displacement in metres.
package com.google.android.gms.location;

public final class LocationRequest {
    public int n;
    public long o;
    public long p;
    public boolean q;
    public float t;

    /** Checks an interval. */
    public static void z(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }
}
