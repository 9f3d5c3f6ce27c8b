// Stand-in for Play Core's install state: installStatus() the status (an InstallStatus value).
package com.google.android.play.core.install;

public final class InstallState {
    public final int status;

    public InstallState(int status) {
        this.status = status;
    }

    public int installStatus() {
        return status;
    }
}
