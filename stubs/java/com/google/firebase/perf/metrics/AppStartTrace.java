// Stand-in for Performance Monitoring's app start trace: the start, onCreate, onStart and onResume
// times (s, t, u, v), the session they belong to (w) and the manager that sends the trace (o).
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

public class AppStartTrace {
    public t8.d_2 o;
    public Timer s;
    public Timer t;
    public Timer u;
    public Timer v;
    public x8.i_2 w;
}
