// Stand-in for Play Core's review manager: a its review service.
package t6;

public final class c_2 {
    public final g_2 a;

    public c_2(g_2 service) {
        this.a = service;
    }

    /** Shows the review flow for a granted request; no store UI exists here, so the flow ends at once. */
    public w6.j_2<Void> launchReviewFlow(android.app.Activity activity, Object reviewInfo) {
        w6.j_2<Void> flow = new w6.j_2<>();
        flow.f(null);
        return flow;
    }
}
