// Stand-in for the ads SDK's request queue: waiting requests in c, the one in flight in d, state e.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

import adengine.QueuedRequest;

public class d5_2 {
    public final ArrayDeque<QueuedRequest> c = new ArrayDeque<>();
    public QueuedRequest d;
    // 1 while the queue is running.
    public int e;

    /** Takes the first waiting request in flight when none is. */
    public synchronized void a() {
        if (d == null) {
            d = c.pollFirst();
        }
    }
}
