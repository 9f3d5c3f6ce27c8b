// Stand-in for the camera repository: its lock and the completer told when it is shut down.
package cameraimpl;

import futures.Resolver;

public class CameraRepository {
    public final Object lock = new Object();
    public Resolver.Completer<Void> deinitCompleter;
}
