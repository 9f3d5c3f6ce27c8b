// Stand-in for Picasso, the image loader: get() the loader, load(path) a request for that image.
package com.squareup.picasso;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Picasso {
    private static Picasso singleton;
    final ExecutorService executor = Executors.newCachedThreadPool();

    /** Where a bitmap came from. */
    public enum LoadedFrom {
        MEMORY, DISK, NETWORK
    }

    public static synchronized Picasso get() {
        if (singleton == null) {
            singleton = new Picasso();
        }
        return singleton;
    }

    /** A null path asks for no image; a blank one is refused. */
    public RequestCreator load(String path) {
        if (path != null && path.trim().isEmpty()) {
            throw new IllegalArgumentException("Path must not be empty.");
        }
        return new RequestCreator(this, path);
    }
}
