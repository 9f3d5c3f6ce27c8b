// Stand-in for Play Core's task completion source: task is the task it completes.
package com.google.android.play.core.tasks;

public final class TaskCompletionSource<ResultT> {
    public final Task<ResultT> task = new Task<>();
}
