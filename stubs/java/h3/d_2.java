// Stand-in for the ads SDK's native ad loader as the app holds it: the request maker, the context
// and the loader.
package h3;

import android.content.Context;

import o3.l3_2;
import o3.p2_2;

public final class d_2 {
    public final l3_2 a;
    public final Context b;
    public final p2_2 c;

    public d_2(Context context, p2_2 loader, l3_2 requestMaker) {
        this.b = context;
        this.c = loader;
        this.a = requestMaker;
    }
}
