// Stand-in for Play services' success continuation: starts the next task from a result.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}
