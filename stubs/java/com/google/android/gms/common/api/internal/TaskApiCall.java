// Stand-in for Play services' API call: a its body (given the client's context and the task to
// complete), d the method key.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.function.BiConsumer;

public final class TaskApiCall<A, T> {
    public final BiConsumer<Context, Task<T>> a;
    public final int d;

    TaskApiCall(Builder<A, T> builder) {
        this.a = builder.a;
        this.d = builder.d;
    }

    public static final class Builder<A, T> {
        public BiConsumer<Context, Task<T>> a;
        public int d;

        public TaskApiCall<A, T> a() {
            if (a == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new TaskApiCall<>(this);
        }
    }
}
