// Stand-in for Play Core's install-state listener (a StateUpdatedListener of InstallState).
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
