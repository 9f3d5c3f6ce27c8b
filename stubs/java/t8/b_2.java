// Stand-in for Performance Monitoring's pending event: a message and the app state it was made in.
package t8;

public class b_2 {
    public final Object a;
    public final v8.d_2 b;

    public b_2(Object a, v8.d_2 b) {
        this.a = a;
        this.b = b;
    }
}
