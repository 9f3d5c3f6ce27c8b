// Stand-in for Performance Monitoring's timer: wall-clock start `n` in microseconds, durations from
// the monotonic clock.
package com.google.firebase.perf.util;

import android.os.SystemClock;

public class Timer {
    public final long n = System.currentTimeMillis() * 1000L;
    public final long elapsedMicros = SystemClock.elapsedRealtimeNanos() / 1000L;

    // Microseconds from this timer to `end`.
    public long b(Timer end) {
        return end.elapsedMicros - elapsedMicros;
    }
}
