// Stand-in for the support library's big-picture notification style: picture is shown expanded.
package notifications;

import android.graphics.Bitmap;

public final class PictureStyle {
    public Bitmap picture;
}
