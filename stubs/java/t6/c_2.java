// Stand-in for Play Core's review manager: a its review service.
package t6;

import com.google.android.play.core.tasks.Task;

public final class c_2 {
    public final g_2 a;

    public c_2(g_2 service) {
        this.a = service;
    }

    /** Shows the review flow for a granted request; no store UI exists here, so the flow ends at once. */
    public Task<Void> launchReviewFlow(android.app.Activity activity, Object reviewInfo) {
        Task<Void> flow = new Task<>();
        flow.setResult(null);
        return flow;
    }
}
