// Stand-in for the ads engine's web view task: wraps another task with its settings.
package adengine;

import android.content.Context;

import com.google.android.gms.internal.ads.x1_2;

public class WebTask extends AdTask {
    public final Context context;
    public final AdTask inner;
    public final String adUnitId;
    public final String format;
    public final x1_2 source;
    public final TaskListener listener;

    public WebTask(Context context, AdTask inner, String adUnitId, String format, x1_2 source, TaskListener listener) {
        this.context = context;
        this.inner = inner;
        this.adUnitId = adUnitId;
        this.format = format;
        this.source = source;
        this.listener = listener;
    }
}
