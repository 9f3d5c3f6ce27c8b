// Stand-in for Play Core's app-update manager. The store is an outside service and this machine
// has no store app, so it answers as such a device does: no update is available, none downloads.
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public final class AppUpdateManager {
    public final Context context;
    public final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /** The update-info task. */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        Task<AppUpdateInfo> task = new Task<>();
        task.setResult(new AppUpdateInfo(context.getPackageName(), UpdateAvailability.UPDATE_NOT_AVAILABLE));
        return task;
    }

    /** Registers a listener for install-state changes. */
    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    /**
     * Starts the store's update flow for an available update; without the store app there is no
     * flow to start, so it answers false.
     */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, android.app.Activity activity, int requestCode) {
        return false;
    }

    /** Completes a downloaded update; fails, since none has been downloaded. */
    public Task<Void> completeUpdate() {
        return Tasks.forException(new IllegalStateException("No update has been downloaded"));
    }
}
