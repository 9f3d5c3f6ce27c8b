/*
 * Picasso's base class for request handlers, plus static helpers for decoding bitmaps. Subclasses
 * return a Result holding exactly one of a decoded Bitmap or an okio Source, and by default they
 * are never retried. When a request has a target size, createBitmapOptions turns on bounds-only
 * decoding. calculateInSampleSize then reads the measured dimensions, picks a power-free integer
 * sample size, and switches bounds-only decoding off so the next decode produces pixels.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import okio.Source;

import java.io.IOException;
import java.util.Objects;

/**
 * A handler for one kind of request: canHandleRequest reports whether this handler accepts the
 * request, and load produces the result for it.
 */
public abstract class RequestHandler {
    public abstract boolean canHandleRequest(Request request);

    public abstract Result load(Request request, int networkPolicy) throws IOException;

    /**
     * By default a failed load is not retried, whatever the airplane mode or network state.
     */
    public boolean shouldRetry(boolean airplaneMode, NetworkInfo info) {
        return false;
    }

    public int getRetryCount() {
        return 0;
    }

    public static final class Result {
        public final Bitmap bitmap;
        public final int exifOrientation;
        public final Picasso.LoadedFrom loadedFrom;
        public final Source source;

        public Result(Bitmap bitmap, Source source, Picasso.LoadedFrom loadedFrom, int exifOrientation) {
            // This check throws when both the bitmap and the source are set or both are null. A
            // result must carry exactly one, for example a bitmap with a null source.
            if ((bitmap != null ? 1 : 0) == (source == null ? 0 : 1)) {
                throw new AssertionError();
            }
            this.bitmap = bitmap;
            this.source = source;
            this.loadedFrom = Objects.requireNonNull(loadedFrom, "loadedFrom == null");
            this.exifOrientation = exifOrientation;
        }

        /**
         * A Result built from a source alone gets a null bitmap and EXIF orientation 0.
         */
        public Result(Source source, Picasso.LoadedFrom loadedFrom) {
            this(null, Objects.requireNonNull(source, "source == null"), loadedFrom, 0);
        }
    }

    /**
     * Example: a 4000x3000 image with a 1000x500 target gives heightRatio 6 and widthRatio 4. The
     * size is 6 when request.centerInside is set and 4 otherwise. If the image already fits, the size stays
     * 1.
     */
    public static void calculateInSampleSize(int reqWidth, int reqHeight, int width, int height, BitmapFactory.Options options, Request request) {
        int sampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // A zero requested height means only the width constrains the size, so a 4000-wide
            // image with reqWidth 1000 gives 4. Rounding down keeps the decoded image at least as
            // large as the target.
            if (reqHeight == 0) {
                sampleSize = (int) Math.floor((float) width / reqWidth);
            } else if (reqWidth == 0) {
                sampleSize = (int) Math.floor((float) height / reqHeight);
            } else {
                int heightRatio = (int) Math.floor((float) height / reqHeight);
                int widthRatio = (int) Math.floor((float) width / reqWidth);
                if (request.centerInside) {
                    sampleSize = Math.max(heightRatio, widthRatio);
                } else {
                    sampleSize = Math.min(heightRatio, widthRatio);
                }
            }
        }
        options.inSampleSize = sampleSize;
        // Clearing this flag makes the next decode with these options return real pixels instead
        // of only the bounds.
        options.inJustDecodeBounds = false;
    }

    /**
     * The image size comes from outWidth and outHeight, so this overload has to run after a
     * bounds-only decode has filled them.
     */
    public static void calculateInSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options, Request request) {
        calculateInSampleSize(reqWidth, reqHeight, options.outWidth, options.outHeight, options, request);
    }

    public static BitmapFactory.Options createBitmapOptions(Request data) {
        boolean justBounds = data.hasSize();
        boolean hasConfig = data.config != null;
        BitmapFactory.Options options = null;
        // The method returns null when the request sets no size, no config and no purgeable flag,
        // and BitmapFactory then decodes with its defaults.
        if (justBounds || hasConfig || data.purgeable) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = justBounds;
            options.inInputShareable = data.purgeable;
            options.inPurgeable = data.purgeable;
            if (hasConfig) {
                options.inPreferredConfig = data.config;
            }
        }
        return options;
    }
}
