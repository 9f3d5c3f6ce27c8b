// Stand-in for Picasso's request: the image's uri, the target size (0 when not resized), and
// centerInside, purgeable and config, which the decode options follow.
package com.squareup.picasso;

import android.graphics.Bitmap;

public final class Request {
    public final String uri;
    public int targetWidth;
    public int targetHeight;
    public boolean centerInside;
    public boolean purgeable;
    public Bitmap.Config config;

    Request(String uri) {
        this.uri = uri;
    }

    /** Whether the image is to be resized. */
    public boolean hasSize() {
        return targetWidth != 0 || targetHeight != 0;
    }
}
