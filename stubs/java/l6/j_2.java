// Stand-in for Play Core's app-update module: made with a context, n.
package l6;

import android.content.Context;

public final class j_2 {
    public final Context n;

    public j_2(Context context) {
        this.n = context;
    }
}
