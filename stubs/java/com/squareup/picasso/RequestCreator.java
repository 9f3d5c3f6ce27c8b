// Stand-in for Picasso's request creator: into(target) fetches the image off the main thread with
// the JDK's HTTP client, decodes it and calls the target on the main thread; a bad URL or a failed
// fetch calls the target's onBitmapFailed. As with Picasso, the target is held only weakly, and a
// request without a path calls nothing but onPrepareLoad.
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

public final class RequestCreator {
    public final Picasso picasso;
    public final Request data;

    RequestCreator(Picasso picasso, String uri) {
        this.picasso = picasso;
        this.data = new Request(uri);
    }

    public void into(Target target) {
        Handler main = new Handler(Looper.getMainLooper());
        target.onPrepareLoad(null);
        if (data.uri == null) {
            return;
        }
        WeakReference<Target> held = new WeakReference<>(target);
        picasso.executor.execute(() -> {
            try {
                Bitmap bitmap = load();
                main.post(() -> {
                    Target live = held.get();
                    if (live != null) {
                        live.onBitmapLoaded(bitmap, Picasso.LoadedFrom.NETWORK);
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    Target live = held.get();
                    if (live != null) {
                        live.onBitmapFailed(e, null);
                    }
                });
            }
        });
    }

    private Bitmap load() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(data.uri).openConnection();
        try {
            if (connection.getResponseCode() >= 300) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + data.uri);
            }
            byte[] bytes;
            try (InputStream in = connection.getInputStream()) {
                bytes = in.readAllBytes();
            }
            BitmapFactory.Options options = RequestHandler.createBitmapOptions(data);
            if (options != null && options.inJustDecodeBounds) {
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                RequestHandler.calculateInSampleSize(data.targetWidth, data.targetHeight, options, data);
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) {
                throw new IOException("Undecodable image at " + data.uri);
            }
            return bitmap;
        } finally {
            connection.disconnect();
        }
    }
}
