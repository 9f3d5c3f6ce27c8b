// Stand-in for the camera library's executors: the default one runs work on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class Threads {
    private static final Executor DIRECT = Runnable::run;

    private Threads() {
    }

    public static Executor defaultExecutor() {
        return DIRECT;
    }
}
