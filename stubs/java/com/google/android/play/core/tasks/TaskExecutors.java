// Stand-in for Play Core's task executors: MAIN_THREAD the main thread, DIRECT the completing
// thread itself.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = r -> new Handler(Looper.getMainLooper()).post(r);
    public static final Executor DIRECT = Runnable::run;
}
