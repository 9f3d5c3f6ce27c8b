// Stand-in for Play services' location request: priority (PRIORITY_HIGH_ACCURACY 100), interval
// ms, fastest interval ms, whether the fastest interval was set, smallest displacement in metres.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public int priority;
    public long interval;
    public long fastestInterval;
    public boolean explicitFastestInterval;
    public float smallestDisplacement;

    /** Checks an interval. */
    public static void checkInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }
}
