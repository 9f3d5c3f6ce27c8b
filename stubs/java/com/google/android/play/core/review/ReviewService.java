// Stand-in for Play Core's review service: connection the connection to the store app (null when
// it is not installed), packageName this app's package, logger the logger.
package com.google.android.play.core.review;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.review.internal.PlayCoreLogger;
import com.google.android.play.core.tasks.TaskCompletionSource;

public final class ReviewService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    public final Connection connection;
    public final String packageName;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
        Connection connection = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new Connection();
        } catch (PackageManager.NameNotFoundException notInstalled) {
        }
        this.connection = connection;
    }

    /** The store connection: runs a call for the source's task. */
    public static final class Connection {
        public void run(Runnable call, TaskCompletionSource<?> source) {
            call.run();
        }
    }
}
