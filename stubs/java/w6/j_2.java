// Stand-in for Play Core's task: a lock, c complete, e the exception; listeners run on the
// executor they were added with once the task completes.
package w6;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccess;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class j_2<T> {
    public final Object a = new Object();
    public boolean c;
    public T result;
    public Exception e;
    private final List<Runnable> waiting = new ArrayList<>();

    /** Runs listener with the result if the task succeeds. */
    public j_2<T> b(Executor executor, OnSuccess listener) {
        whenDone(() -> {
            if (d()) {
                executor.execute(() -> listener.onSuccess(c()));
            }
        });
        return this;
    }

    /** Runs listener with the exception if the task fails. */
    public j_2<T> a(Executor executor, OnFailureListener listener) {
        whenDone(() -> {
            if (!d()) {
                executor.execute(() -> listener.onFailure(e));
            }
        });
        return this;
    }

    public T c() {
        synchronized (a) {
            if (!c) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (e != null) {
                throw new RuntimeException(e);
            }
            return result;
        }
    }

    public boolean d() {
        synchronized (a) {
            return c && e == null;
        }
    }

    /** Fails the task. */
    public void e(Exception exception) {
        finish(null, exception);
    }

    /** Completes the task with value. */
    public void f(T value) {
        finish(value, null);
    }

    private void finish(T value, Exception exception) {
        List<Runnable> run;
        synchronized (a) {
            if (c) {
                throw new IllegalStateException("Task is already complete");
            }
            c = true;
            result = value;
            e = exception;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    /** Runs r once the task is complete: now if it already is. */
    protected void whenDone(Runnable r) {
        synchronized (a) {
            if (!c) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }
}
