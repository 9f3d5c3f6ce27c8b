// Stand-in for a crash reporting controller: its background worker (d) runs submitted work in order;
// a() marks the pending work done.
package c3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class h_2 {
    public final Worker d = new Worker();
    public volatile boolean done;

    public void a() {
        done = true;
    }

    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void n(Runnable task) {
            executor.execute(task);
        }
    }
}
