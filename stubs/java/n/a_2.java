// Stand-in for Play Core's task factory: d makes a task that has failed with the exception.
package n;

import w6.j_2;

public final class a_2 {
    public static <T> j_2<T> d(Exception exception) {
        j_2<T> task = new j_2<>();
        task.e(exception);
        return task;
    }
}
