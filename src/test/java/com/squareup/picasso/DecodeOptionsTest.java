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

/** o_2's sample size and decode options. */
@RunWith(RobolectricTestRunner.class)
public class DecodeOptionsTest {
    @Test
    public void sampleSize() {
        m_2 request = k_2.d().e("http://127.0.0.1/a.png");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        request.j = true;
        o_2.a(1000, 500, 4000, 3000, options, request);
        assertEquals(6, options.inSampleSize);
        assertFalse(options.inJustDecodeBounds);
        request.j = false;
        o_2.a(1000, 500, 4000, 3000, options, request);
        assertEquals(4, options.inSampleSize);
        o_2.a(1000, 0, 4000, 3000, options, request);
        assertEquals(4, options.inSampleSize);
        o_2.a(0, 500, 4000, 3000, options, request);
        assertEquals(6, options.inSampleSize);
        o_2.a(1000, 500, 900, 400, options, request);
        assertEquals(1, options.inSampleSize);
    }

    @Test
    public void decodeOptions() {
        m_2 request = k_2.d().e("http://127.0.0.1/a.png");
        assertNull(o_2.d(request));
        request.targetWidth = 100;
        BitmapFactory.Options options = o_2.d(request);
        assertTrue(options.inJustDecodeBounds);
        options.outWidth = 4000;
        options.outHeight = 3000;
        o_2.b(100, 0, options, request);
        assertEquals(40, options.inSampleSize);
        request.targetWidth = 0;
        request.p = true;
        request.q = Bitmap.Config.RGB_565;
        options = o_2.d(request);
        assertFalse(options.inJustDecodeBounds);
        assertTrue(options.inPurgeable);
        assertEquals(Bitmap.Config.RGB_565, options.inPreferredConfig);
        assertThrows(AssertionError.class, () -> new o_2.a_2(null, null, k_2.d_2.NETWORK, 0));
    }
}
