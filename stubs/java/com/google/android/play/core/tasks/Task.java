// Stand-in for Play Core's task: a lock, c complete, e the exception; listeners run on the
// executor they were added with once the task completes. setResult and setException complete it,
// as Play Core's task completion source does.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<ResultT> {
    public final Object a = new Object();
    public boolean c;
    public ResultT result;
    public Exception e;
    private final List<Runnable> waiting = new ArrayList<>();

    /** Runs listener with the result if the task succeeds. */
    public Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        whenDone(() -> {
            if (isSuccessful()) {
                executor.execute(() -> listener.onSuccess(getResult()));
            }
        });
        return this;
    }

    /** Runs listener with the exception if the task fails. */
    public Task<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenDone(() -> {
            if (!isSuccessful()) {
                executor.execute(() -> listener.onFailure(e));
            }
        });
        return this;
    }

    public ResultT getResult() {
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

    public boolean isComplete() {
        synchronized (a) {
            return c;
        }
    }

    public boolean isSuccessful() {
        synchronized (a) {
            return c && e == null;
        }
    }

    public Exception getException() {
        synchronized (a) {
            return e;
        }
    }

    /** Fails the task. */
    public void setException(Exception exception) {
        finish(null, exception);
    }

    /** Completes the task with value. */
    public void setResult(ResultT value) {
        finish(value, null);
    }

    private void finish(ResultT value, Exception exception) {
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
