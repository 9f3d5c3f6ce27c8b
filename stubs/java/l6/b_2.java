// Stand-in for Play Core's app-update manager. The store is an outside service and this machine
// has no store app, so it answers as such a device does: no update is available, none downloads.
package l6;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

import s6.a_2;

public final class b_2 {
    public final Context context;
    public final List<a_2> listeners = new ArrayList<>();

    public b_2(Context context) {
        this.context = context;
    }

    /** The update-info task. */
    public Task<l6.a_2> d() {
        Task<l6.a_2> task = new Task<>();
        task.setResult(new l6.a_2(context.getPackageName(), l6.a_2.UPDATE_NOT_AVAILABLE));
        return task;
    }

    /** Registers a listener for install-state changes. */
    public void e(a_2 listener) {
        listeners.add(listener);
    }

    /**
     * Starts the store's update flow for an available update; without the store app there is no
     * flow to start, so it answers false.
     */
    public boolean startUpdateFlowForResult(l6.a_2 info, int updateType, android.app.Activity activity, int requestCode) {
        return false;
    }

    /** Completes a downloaded update; fails, since none has been downloaded. */
    public Task<Void> b() {
        return Tasks.forException(new IllegalStateException("No update has been downloaded"));
    }
}
