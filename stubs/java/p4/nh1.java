// Stand-in for the ads SDK's listenable future: a FutureTask that runs its listeners once done.
package p4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

public class nh1 extends FutureTask<Void> {
    private final List<Runnable> listeners = new ArrayList<>();

    public nh1(Runnable work) {
        super(work, null);
    }

    /** Runs the listener when the work is done, at once if it already is. */
    public void addListener(Runnable listener) {
        synchronized (listeners) {
            if (!isDone()) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    @Override
    protected void done() {
        List<Runnable> waiting;
        synchronized (listeners) {
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : waiting) {
            listener.run();
        }
    }
}
