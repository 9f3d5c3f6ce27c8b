// Stand-in for the ads SDK's flag registry and reader.
package p4;

import android.content.Context;

public final class sn {
    /** Whether native ad loads run on the background executor. */
    public static final nn T7 = new nn(Boolean.FALSE);

    /** Loads the flags for the app; with nothing to fetch them from, each keeps its default. */
    public static void c(Context context) {
    }

    public Object a(nn flag) {
        return flag.k();
    }
}
