// Stand-in for the capture session repository: sessions being created (e) and open (c) under lock b;
// a tells them all that they closed.
package app.tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public class o0_2 {
    public final Object b = new Object();
    public final Set<z0_2> c = new LinkedHashSet<>();
    public final Set<z0_2> e = new LinkedHashSet<>();

    public static class a {
        public final o0_2 this$0;

        public a(o0_2 repository) {
            this.this$0 = repository;
        }
    }
}
