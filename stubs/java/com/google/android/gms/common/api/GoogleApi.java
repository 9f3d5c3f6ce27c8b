// Stand-in for Play services' API client: runs a call's body against this client's context.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

public class GoogleApi<O extends Api.ApiOptions> {
    public final Context context;
    public final Api<O> api;

    public GoogleApi(Context context, Api<O> api) {
        this.context = context;
        this.api = api;
    }

    /** Runs call (kind 0 reads, 1 writes) and gives the task its body completes. */
    public <T> Task<T> doCall(int kind, TaskApiCall<?, T> call) {
        Task<T> task = new Task<>();
        call.remoteCall.accept(context, task);
        return task;
    }
}
