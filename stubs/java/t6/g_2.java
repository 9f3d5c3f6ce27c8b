// Stand-in for Play Core's review service: a the connection to the store app (null when it is not
// installed), b this app's package, c the logger.
package t6;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.tasks.TaskCompletionSource;

import w3.e_2;

public final class g_2 {
    public static final e_2 c = new e_2("ReviewService");
    public final Connection a;
    public final String b;

    public g_2(Context context) {
        this.b = context.getPackageName();
        Connection connection = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new Connection();
        } catch (PackageManager.NameNotFoundException notInstalled) {
        }
        this.a = connection;
    }

    /** The store connection: runs a call for the source's task. */
    public static final class Connection {
        public void b(Runnable call, TaskCompletionSource<?> source) {
            call.run();
        }
    }
}
