// Stand-in for Play Core's app-update component: appUpdateManagerProvider provides the update manager.
package com.google.android.play.core.appupdate;

public final class AppUpdateComponent {
    public final AppUpdateManagerProvider appUpdateManagerProvider;

    public AppUpdateComponent(AppUpdateModule module) {
        this.appUpdateManagerProvider = new AppUpdateManagerProvider(module);
    }
}
