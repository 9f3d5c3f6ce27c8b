// Stand-in for the future that settles once a session's surfaces have closed.
package app.tasks;

import futures.Resolver;

public class ClosingDeferrableSurfaceFuture {
    public Resolver.Completer completer;
}
