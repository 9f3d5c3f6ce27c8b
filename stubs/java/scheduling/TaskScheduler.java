// Stand-in for the measurement service's scheduler: posts tasks on a main-thread handler for its owner.
package scheduling;

import android.os.Handler;
import android.os.Looper;

public class TaskScheduler {
    public final Object owner;
    public Handler handler;

    public TaskScheduler(Object owner) {
        this.owner = owner;
    }

    /** Makes the handler on first use. */
    public void prepare() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
    }
}
