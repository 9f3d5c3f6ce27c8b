// Stand-in for Performance Monitoring's transport manager: events made before it is set up (p) wait
// in o; afterwards they go to the transport u. Fields are filled by the set-up in ActionRunnable.
package t8;

import android.content.Context;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class d_2 {
    public static final d_2 F = new d_2();

    public final ConcurrentLinkedQueue<b_2> o = new ConcurrentLinkedQueue<>();
    public final AtomicBoolean p = new AtomicBoolean(false);
    public y6.d_2 q;
    public Object t;
    public a_2 u;
    public final ExecutorService v = Executors.newSingleThreadExecutor();
    public Context w;
    public l8.a_2 x;
    public c_2 y;
    public k8.a_2 z;
    public a9.s_2.a_2<v8.c_2> A;
    public String B;
    public boolean D;

    public void a(Object message, v8.d_2 state) {
        if (!p.get()) {
            o.add(new b_2(message, state));
            return;
        }
        u.a(message, state);
    }
}
