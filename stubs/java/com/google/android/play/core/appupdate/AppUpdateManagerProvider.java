// Stand-in for Play Core's update-manager provider: get gives the one manager for the module's context.
package com.google.android.play.core.appupdate;

public final class AppUpdateManagerProvider {
    public final AppUpdateModule module;
    private AppUpdateManager manager;

    public AppUpdateManagerProvider(AppUpdateModule module) {
        this.module = module;
    }

    public synchronized AppUpdateManager get() {
        if (manager == null) {
            manager = new AppUpdateManager(module.context);
        }
        return manager;
    }
}
