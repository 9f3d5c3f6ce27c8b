// Stand-in for Picasso's target: c the loaded bitmap, b the failure, a called before the load.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface q_2 {
    void c(Bitmap bitmap, k_2.d_2 from);

    void b(Exception e, Drawable errorDrawable);

    void a(Drawable placeHolderDrawable);
}
