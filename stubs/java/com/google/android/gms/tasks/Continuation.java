// Stand-in for Play services' continuation: makes the next task's result from a completed task.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
