// Stand-in for Play Core's listener given a task's exception when it fails.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
