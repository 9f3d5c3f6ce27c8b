// Stand-in for Play Core's review manager implementation: service its review service.
package com.google.android.play.core.review;

import com.google.android.play.core.tasks.Task;

public final class ReviewManagerImpl implements ReviewManager {
    public final ReviewService service;

    public ReviewManagerImpl(ReviewService service) {
        this.service = service;
    }

    /** Shows the review flow for a granted request; no store UI exists here, so the flow ends at once. */
    @Override
    public Task<Void> launchReviewFlow(android.app.Activity activity, Object reviewInfo) {
        Task<Void> flow = new Task<>();
        flow.setResult(null);
        return flow;
    }
}
