// Stand-in for a processing surface: its reader (l), input surface (m) and output surface (r),
// released once (k) under lock i.
package x;

import android.media.ImageReader;
import android.view.Surface;

import cameraimpl.DeferrableSurface;

public class l0_2 {
    public final Object i = new Object();
    public boolean k;
    public ImageReader l;
    public Surface m;
    public DeferrableSurface r;
}
