// Stand-in for Play services' task: a result or a failure that arrives later and is handed to the
// listeners, on the main thread unless an executor is given. The async.* names are the same thing;
// completion is Play Core's task's (w6.j_2).
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class Task<T> extends w6.j_2<T> {
    public static final Executor MAIN = r -> new Handler(Looper.getMainLooper()).post(r);

    public void setResult(T value) {
        f(value);
    }

    public void setException(Exception exception) {
        e(exception);
    }

    public boolean isComplete() {
        synchronized (a) {
            return c;
        }
    }

    public boolean isSuccessful() {
        return d();
    }

    public Exception getException() {
        synchronized (a) {
            return e;
        }
    }

    public T getResult() {
        return c();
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
