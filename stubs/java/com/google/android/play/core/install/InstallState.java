// Stand-in for Play Core's install state: c() the status (11 downloaded).
package com.google.android.play.core.install;

public final class InstallState {
    public final int status;

    public InstallState(int status) {
        this.status = status;
    }

    public int c() {
        return status;
    }
}
