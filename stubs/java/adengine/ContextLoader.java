// Stand-in for the ads engine's loader that wraps another loader with a context.
package adengine;

import android.content.Context;

public class ContextLoader extends AdLoader {
    public final Context context;
    public final AdLoader inner;

    public ContextLoader(Context context, AdLoader inner) {
        this.context = context;
        this.inner = inner;
    }
}
