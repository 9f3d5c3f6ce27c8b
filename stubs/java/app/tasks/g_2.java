// Stand-in for the task that hands a finished trace metric to the perf transport manager.
package app.tasks;

public class g_2 implements Runnable {
    public final t8.d_2 manager;
    public final v8.m_2 metric;
    public final v8.d_2 state;

    public g_2(t8.d_2 manager, v8.m_2 metric, v8.d_2 state) {
        this.manager = manager;
        this.metric = metric;
        this.state = state;
    }

    @Override
    public void run() {
        manager.a(metric, state);
    }
}
