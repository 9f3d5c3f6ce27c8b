// Stand-in for Picasso's request: b(target) fetches the image off the main thread with the JDK's
// HTTP client, decodes it and calls the target on the main thread; a bad URL or a failed fetch
// calls the target's b(...). As with Picasso, the target is held only weakly, and a request
// without a path calls nothing but a(...). Fields: j centre inside, p purgeable, q bitmap config,
// and the target size (0 when not resized).
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public final class m_2 {
    public final k_2 picasso;
    public final String uri;
    public int targetWidth;
    public int targetHeight;
    public boolean j;
    public boolean p;
    public Bitmap.Config q;

    m_2(k_2 picasso, String uri) {
        this.picasso = picasso;
        this.uri = uri;
    }

    /** Whether the image is to be resized. */
    public boolean a() {
        return targetWidth != 0 || targetHeight != 0;
    }

    public void b(q_2 target) {
        Handler main = new Handler(Looper.getMainLooper());
        target.a(null);
        if (uri == null) {
            return;
        }
        WeakReference<q_2> held = new WeakReference<>(target);
        picasso.executor.execute(() -> {
            try {
                Bitmap bitmap = load();
                main.post(() -> {
                    q_2 live = held.get();
                    if (live != null) {
                        live.c(bitmap, k_2.d_2.NETWORK);
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    q_2 live = held.get();
                    if (live != null) {
                        live.b(e, null);
                    }
                });
            }
        });
    }

    private Bitmap load() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        try {
            if (connection.getResponseCode() >= 300) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + uri);
            }
            byte[] bytes;
            try (InputStream in = connection.getInputStream()) {
                bytes = in.readAllBytes();
            }
            BitmapFactory.Options options = o_2.d(this);
            if (options != null && options.inJustDecodeBounds) {
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                o_2.b(targetWidth, targetHeight, options, this);
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) {
                throw new IOException("Undecodable image at " + uri);
            }
            return bitmap;
        } finally {
            connection.disconnect();
        }
    }
}
