package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import stream.DataSource;

import java.io.IOException;
import java.util.Objects;

/**
 * A handler for one kind of request: c reports whether this handler accepts the request, and f
 * produces the result for it.
 */
public abstract class o_2 {
    public abstract boolean c(m_2 request);

    public abstract a_2 f(m_2 request, int i) throws IOException;

    /**
     * Unless a subclass overrides this, it returns false whatever the network state is.
     */
    public boolean g(boolean airplaneMode, NetworkInfo info) {
        return false;
    }

    public int e() {
        return 0;
    }

    public static final class a_2 {
        public final Bitmap b;
        public final int d;
        public final k_2.d_2 a;
        public final DataSource c;

        public a_2(Bitmap bitmap, DataSource source, k_2.d_2 loadedFrom, int exifRotation) {
            // Exactly one of bitmap and source may be non-null. If both are null, or both are set,
            // this throws AssertionError.
            if ((bitmap != null ? 1 : 0) == (source == null ? 0 : 1)) {
                throw new AssertionError();
            }
            this.b = bitmap;
            this.c = source;
            StringBuilder sb = util.Utils.builder;
            this.a = Objects.requireNonNull(loadedFrom, "loadedFrom == null");
            this.d = exifRotation;
        }

        /**
         * Stream-only result. The bitmap is null and the rotation is 0.
         */
        public a_2(DataSource source, k_2.d_2 loadedFrom) {
            this(null, Objects.requireNonNull(source, "source == null"), loadedFrom, 0);
        }
    }

    /**
     * Example: a 4000x3000 image with a 1000x500 target gives heightRatio 6 and widthRatio 4. The
     * size is 6 when request.j is set and 4 otherwise. If the image already fits, the size stays
     * 1.
     */
    public static void a(int reqWidth, int reqHeight, int width, int height, BitmapFactory.Options options, m_2 request) {
        int sampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            if (reqHeight == 0) {
                sampleSize = (int) Math.floor((float) width / reqWidth);
            } else if (reqWidth == 0) {
                sampleSize = (int) Math.floor((float) height / reqHeight);
            } else {
                int heightRatio = (int) Math.floor((float) height / reqHeight);
                int widthRatio = (int) Math.floor((float) width / reqWidth);
                if (request.j) {
                    sampleSize = Math.max(heightRatio, widthRatio);
                } else {
                    // One ratio can floor to 0, for example when the width is already under
                    // reqWidth. BitmapFactory treats a sample size of 1 or less as 1.
                    sampleSize = Math.min(heightRatio, widthRatio);
                }
            }
        }
        options.inSampleSize = sampleSize;
        // Clearing this lets the next decode with these options return pixels instead of only the
        // bounds.
        options.inJustDecodeBounds = false;
    }

    public static void b(int reqWidth, int reqHeight, BitmapFactory.Options options, m_2 request) {
        // outWidth and outHeight are only filled after a decode with inJustDecodeBounds set, so
        // that decode must run first.
        a(reqWidth, reqHeight, options.outWidth, options.outHeight, options, request);
    }

    /**
     * Returns null when none of the three flags applies, so callers must accept null options.
     */
    public static BitmapFactory.Options d(m_2 data) {
        boolean justBounds = data.a();
        boolean hasConfig = data.q != null;
        BitmapFactory.Options options = null;
        if (justBounds || hasConfig || data.p) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = justBounds;
            options.inInputShareable = data.p;
            options.inPurgeable = data.p;
            if (hasConfig) {
                options.inPreferredConfig = data.q;
            }
        }
        return options;
    }
}
