// Stand-in for a remote config store kept in memory: load() gives what is stored, read() gives it
// as a task completed on the store's executor.
package storage;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import remotedata.Result;

public class Loader {
    public final Executor executor;
    public volatile Result stored;

    public Loader(Executor executor) {
        this.executor = executor;
    }

    public Result load() {
        return stored;
    }

    public Task<Result> read() {
        Task<Result> task = new Task<>();
        executor.execute(() -> task.setResult(load()));
        return task;
    }
}
