// Stand-in for Play services' task: a result or a failure that arrives later and is handed to the
// listeners, on the main thread unless an executor is given. The async.* names are the same thing.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    public static final Executor MAIN = r -> new Handler(Looper.getMainLooper()).post(r);
    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        List<Runnable> run;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    /** Runs r once the task is complete: now if it already is. */
    private void whenDone(Runnable r) {
        synchronized (lock) {
            if (!complete) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public T getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /** Throws the task's exception itself when it is of the given type. */
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        Exception e = getException();
        if (type.isInstance(e)) {
            throw type.cast(e);
        }
        return getResult();
    }

    public <X extends Throwable> T result(Class<X> type) throws X {
        return getResult(type);
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return addOnCompleteListener(MAIN, listener);
    }

    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        whenDone(() -> executor.execute(() -> listener.onComplete(this)));
        return this;
    }

    public Task<T> e(OnCompleteListener<T> listener) {
        return addOnCompleteListener(listener);
    }

    /** A task completed by what transform makes of this one, run on executor. */
    public Task<Object> continueOn(Executor executor, Transform transform) {
        Task<Object> next = new Task<>();
        whenDone(() -> executor.execute(() -> {
            try {
                next.setResult(transform.parseToken(this));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }
}
