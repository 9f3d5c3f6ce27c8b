// Stand-in for the perf session a metric belongs to.
package v8;

public class k_2 extends a9.s_2 {
    public final String sessionId;

    public k_2(String sessionId) {
        this.sessionId = sessionId;
    }
}
