// Stand-in for a camera device: releaseCompleter is settled when it is released.
package app.tasks;

import futures.Resolver;

public class CameraDevice2 {
    public Resolver.Completer releaseCompleter;
}
