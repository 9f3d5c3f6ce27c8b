// Stand-in for Play Core's listener given a task's result when it succeeds.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
