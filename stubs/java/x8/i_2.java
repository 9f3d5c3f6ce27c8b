// Stand-in for a perf session: its id, and a() the session record attached to metrics.
package x8;

public class i_2 {
    public final String id;

    public i_2(String id) {
        this.id = id;
    }

    public v8.k_2 a() {
        return new v8.k_2(id);
    }
}
