// Stand-in for Play Core's update info: the package and whether an update is available
// (an UpdateAvailability value).
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final String packageName;
    private final int updateAvailability;

    public AppUpdateInfo(String packageName, int updateAvailability) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
    }

    public String packageName() {
        return packageName;
    }

    public int updateAvailability() {
        return updateAvailability;
    }
}
