// Stand-in for Play services' task: a result or a failure that arrives later and is handed to the
// listeners, on the main thread unless an executor is given. Completion, results and the success
// and failure listeners are Play Core's task's.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class Task<T> extends com.google.android.play.core.tasks.Task<T> {
    public static final Executor MAIN = r -> new Handler(Looper.getMainLooper()).post(r);

    /** Throws the task's exception itself when it is of the given type. */
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        Exception e = getException();
        if (type.isInstance(e)) {
            throw type.cast(e);
        }
        return getResult();
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return addOnCompleteListener(MAIN, listener);
    }

    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        whenDone(() -> executor.execute(() -> listener.onComplete(this)));
        return this;
    }

    /** A task completed by what the continuation makes of this one, run on executor. */
    public Task<Object> continueWith(Executor executor, Continuation continuation) {
        Task<Object> next = new Task<>();
        whenDone(() -> executor.execute(() -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }
}
