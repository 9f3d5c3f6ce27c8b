// Stand-in for the ads engine's listener that reports a task's events to its source.
package adengine;

import com.google.android.gms.internal.ads.x1_2;

public class TaskListener {
    public final x1_2 source;

    public TaskListener(x1_2 source) {
        this.source = source;
    }
}
