// Stand-in for Picasso, the image loader: d() the loader, e(url) a request for that image.
package com.squareup.picasso;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class k_2 {
    private static k_2 singleton;
    final ExecutorService executor = Executors.newCachedThreadPool();

    /** Where a bitmap came from. */
    public enum d_2 {
        MEMORY, DISK, NETWORK
    }

    public static synchronized k_2 d() {
        if (singleton == null) {
            singleton = new k_2();
        }
        return singleton;
    }

    /** A null path asks for no image; a blank one is refused. */
    public m_2 e(String path) {
        if (path != null && path.trim().isEmpty()) {
            throw new IllegalArgumentException("Path must not be empty.");
        }
        return new m_2(this, path);
    }
}
