// Stand-in for the app state monitor: one shared instance with its listeners (s, also its lock).
package k8;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class a_2 {
    private static a_2 instance;
    public final Set<WeakReference<Object>> s = new HashSet<>();

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}
