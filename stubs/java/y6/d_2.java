// Stand-in for the Firebase app as the perf internals read it: application context (a) and options (c).
package y6;

import android.content.Context;

public class d_2 {
    public final Context a;
    public final Options c;

    public d_2(Context a, Options c) {
        this.a = a;
        this.c = c;
    }

    // Fails when the app has no context to work with.
    public void a() {
        if (a == null) {
            throw new IllegalStateException("FirebaseApp has no application context");
        }
    }

    public static final class Options {
        public final String b;

        public Options(String applicationId) {
            this.b = applicationId;
        }
    }
}
