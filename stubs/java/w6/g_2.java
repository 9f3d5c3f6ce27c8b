// Stand-in for Play Core's task completion source: a is the task it completes.
package w6;

public final class g_2<T> {
    public final j_2<T> a = new j_2<>();
}
