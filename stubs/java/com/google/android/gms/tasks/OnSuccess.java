// Stand-in for Play services' (and Play Core's) listener given a task's result when it succeeds.
package com.google.android.gms.tasks;

public interface OnSuccess {
    void onSuccess(Object result);
}
