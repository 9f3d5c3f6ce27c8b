// Stand-in for a camera surface made later: a() closes it and settles its termination completer.
package cameraimpl;

import futures.Resolver;

public class DeferrableSurface {
    public final Object lock = new Object();
    public Resolver.Completer<Void> terminationCompleter;
    public boolean closed;

    public void a() {
        Resolver.Completer<Void> completer;
        synchronized (lock) {
            if (closed) return;
            closed = true;
            completer = terminationCompleter;
        }
        if (completer != null) completer.set(null);
    }
}
