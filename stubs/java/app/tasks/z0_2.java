// Stand-in for a synchronized capture session: a() gives its state callback, m(session) tells it the
// session closed.
package app.tasks;

public class z0_2 {
    public final a_2 callback;

    public z0_2(a_2 callback) {
        this.callback = callback;
    }

    public a_2 a() {
        return callback;
    }

    public interface a_2 {
        void m(z0_2 session);
    }
}
