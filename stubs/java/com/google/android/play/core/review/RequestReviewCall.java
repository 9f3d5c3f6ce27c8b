// Stand-in for Play Core's review request call. The store's review service cannot be bound here,
// so the call fails its task with the review error.
package com.google.android.play.core.review;

import com.google.android.play.core.tasks.TaskCompletionSource;

public final class RequestReviewCall implements Runnable {
    public final ReviewService service;
    public final TaskCompletionSource<?> source;
    public final TaskCompletionSource<?> completion;

    public RequestReviewCall(ReviewService service, TaskCompletionSource<?> source, TaskCompletionSource<?> completion) {
        this.service = service;
        this.source = source;
        this.completion = completion;
    }

    @Override
    public void run() {
        ReviewService.logger.error("Failed to bind to the review service of %s", service.packageName);
        completion.task.setException(new ReviewException(-1));
    }
}
