// Stand-in for the ads SDK's debug logging updater: b() runs the update, which enables debug logging.
package q3;

import android.content.Context;

import p4.nh1;
import p4.o30;

public class n0_2 {
    public final Context context;

    public n0_2(Context context) {
        this.context = context;
    }

    public nh1 b() {
        nh1 update = new nh1(() -> {
            synchronized (o30.b) {
                o30.c = true;
            }
        });
        update.run();
        return update;
    }
}
