// Stand-in for Play Core's review request call. The store's review service cannot be bound here,
// so the call fails its task with the review error.
package t6;

import com.google.android.play.core.tasks.TaskCompletionSource;

public final class e_2 implements Runnable {
    public final t6.g_2 service;
    public final TaskCompletionSource<?> source;
    public final TaskCompletionSource<?> completion;

    public e_2(t6.g_2 service, TaskCompletionSource<?> source, TaskCompletionSource<?> completion) {
        this.service = service;
        this.source = source;
        this.completion = completion;
    }

    @Override
    public void run() {
        t6.g_2.c.b("Failed to bind to the review service of %s", service.b);
        completion.task.setException(new m6.a_2(-1, 2));
    }
}
