// Stand-in for Play services' listener told when a task completes, whatever the outcome.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
