// Stand-in for Play Core's task factory: forException makes a task that has failed with the exception.
package com.google.android.play.core.tasks;

public final class Tasks {
    public static <ResultT> Task<ResultT> forException(Exception exception) {
        Task<ResultT> task = new Task<>();
        task.setException(exception);
        return task;
    }
}
