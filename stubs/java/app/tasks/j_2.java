// Stand-in for the task that hands an event queued before set-up to the perf transport manager.
package app.tasks;

public class j_2 implements Runnable {
    public final t8.d_2 manager;
    public final t8.b_2 event;

    public j_2(t8.d_2 manager, t8.b_2 event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        manager.a(event.a, event.b);
    }
}
