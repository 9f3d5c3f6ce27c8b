// Stand-in for a texture view preview: k holds the completer for the next frame.
package androidx.camera.view;

import java.util.concurrent.atomic.AtomicReference;

import futures.Resolver;

public class e_2 {
    public final AtomicReference<Resolver.Completer> k = new AtomicReference<>();
}
