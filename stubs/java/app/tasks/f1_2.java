// Stand-in for a camera capture session; s() closes it.
package app.tasks;

public class f1_2 {
    public volatile boolean closed;

    public static void s(f1_2 session) {
        session.closed = true;
    }
}
