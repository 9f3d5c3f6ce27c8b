/*
 * Checks RequestHandler's static helpers: calculateInSampleSize against a 4000x3000 source for
 * several target sizes and modes, and createBitmapOptions for what different request settings
 * produce.
 */
package com.squareup.picasso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RequestHandler's sample size and decode options. */
@RunWith(RobolectricTestRunner.class)
public class DecodeOptionsTest {
    @Test
    public void sampleSize() {
        Request request = new Request("http://127.0.0.1/a.png");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Set to true beforehand so the check afterwards shows that the call clears it.
        options.inJustDecodeBounds = true;
        request.centerInside = true;
        // The expected 6 equals 3000/500, the larger of the two ratios (4000/1000 is 4). With
        // centerInside off, the expected 4 is the smaller ratio.
        RequestHandler.calculateInSampleSize(1000, 500, 4000, 3000, options, request);
        assertEquals(6, options.inSampleSize);
        assertFalse(options.inJustDecodeBounds);
        request.centerInside = false;
        RequestHandler.calculateInSampleSize(1000, 500, 4000, 3000, options, request);
        assertEquals(4, options.inSampleSize);
        // A zero target side leaves only the other ratio: width alone gives 4000/1000 = 4, and
        // height alone gives 3000/500 = 6.
        RequestHandler.calculateInSampleSize(1000, 0, 4000, 3000, options, request);
        assertEquals(4, options.inSampleSize);
        RequestHandler.calculateInSampleSize(0, 500, 4000, 3000, options, request);
        assertEquals(6, options.inSampleSize);
        // A source smaller than the target on both sides expects 1, meaning no downsampling.
        RequestHandler.calculateInSampleSize(1000, 500, 900, 400, options, request);
        assertEquals(1, options.inSampleSize);
    }

    @Test
    public void decodeOptions() {
        Request request = new Request("http://127.0.0.1/a.png");
        // A bare request with no target size, config or purgeable flag expects no options at all.
        assertNull(RequestHandler.createBitmapOptions(request));
        request.targetWidth = 100;
        BitmapFactory.Options options = RequestHandler.createBitmapOptions(request);
        assertTrue(options.inJustDecodeBounds);
        options.outWidth = 4000;
        options.outHeight = 3000;
        // The four-argument form takes the source size from outWidth and outHeight, giving
        // 4000/100 = 40.
        RequestHandler.calculateInSampleSize(100, 0, options, request);
        assertEquals(40, options.inSampleSize);
        request.targetWidth = 0;
        request.purgeable = true;
        request.config = Bitmap.Config.RGB_565;
        // Without a target size the options are not bounds-only, but they still carry the
        // purgeable flag and the config.
        options = RequestHandler.createBitmapOptions(request);
        assertFalse(options.inJustDecodeBounds);
        assertTrue(options.inPurgeable);
        assertEquals(Bitmap.Config.RGB_565, options.inPreferredConfig);
        // A Result with a null bitmap and a null stream is expected to throw AssertionError.
        assertThrows(AssertionError.class, () -> new RequestHandler.Result(null, null, Picasso.LoadedFrom.NETWORK, 0));
    }
}
