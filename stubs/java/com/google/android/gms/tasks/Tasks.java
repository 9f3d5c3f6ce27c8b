// Stand-in for Play services' task helpers: whenAll joins tasks.
package com.google.android.gms.tasks;

public final class Tasks {
    /** Completes when every task has; fails with the first failure among them. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        Task<Void> all = new Task<>();
        int[] left = {tasks.length};
        if (tasks.length == 0) {
            all.setResult(null);
        }
        for (Task<?> task : tasks) {
            ((Task<Object>) task).addOnCompleteListener(Runnable::run, t -> {
                synchronized (left) {
                    if (--left[0] > 0) {
                        return;
                    }
                }
                Exception failure = null;
                for (Task<?> each : tasks) {
                    failure = failure != null ? failure : each.getException();
                }
                if (failure != null) {
                    all.setException(failure);
                } else {
                    all.setResult(null);
                }
            });
        }
        return all;
    }
}
