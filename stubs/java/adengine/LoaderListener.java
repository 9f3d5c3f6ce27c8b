// Stand-in for the ads engine's listener that reports a loader's events to its source.
package adengine;

import com.google.android.gms.internal.ads.z1_2;

public class LoaderListener {
    public final z1_2 source;

    public LoaderListener(z1_2 source) {
        this.source = source;
    }
}
