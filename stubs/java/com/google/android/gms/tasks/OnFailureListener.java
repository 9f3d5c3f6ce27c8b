// Stand-in for Play services' (and Play Core's) listener given a task's exception when it fails.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
