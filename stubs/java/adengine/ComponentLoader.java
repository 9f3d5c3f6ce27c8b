// Stand-in for the ads engine's loader of one ad component: wraps another loader with its settings.
package adengine;

import android.content.Context;

import com.google.android.gms.internal.ads.z1_2;

public class ComponentLoader extends AdLoader {
    public final Context context;
    public final AdLoader inner;
    public final String adUnitId;
    public final String format;
    public final z1_2 source;
    public final LoaderListener listener;

    public ComponentLoader(Context context, AdLoader inner, String adUnitId, String format, z1_2 source, LoaderListener listener) {
        this.context = context;
        this.inner = inner;
        this.adUnitId = adUnitId;
        this.format = format;
        this.source = source;
        this.listener = listener;
    }
}
