// Stand-in for Play services' API call: remoteCall its body (given the client's context and the task
// to complete), methodKey the method key.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.function.BiConsumer;

public final class TaskApiCall<A, T> {
    public final BiConsumer<Context, Task<T>> remoteCall;
    public final int methodKey;

    TaskApiCall(Builder<A, T> builder) {
        this.remoteCall = builder.remoteCall;
        this.methodKey = builder.methodKey;
    }

    public static final class Builder<A, T> {
        public BiConsumer<Context, Task<T>> remoteCall;
        public int methodKey;

        public TaskApiCall<A, T> build() {
            if (remoteCall == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new TaskApiCall<>(this);
        }
    }
}
