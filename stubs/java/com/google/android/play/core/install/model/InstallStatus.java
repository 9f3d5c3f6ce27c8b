// Stand-in for Play Core's install status values: DOWNLOADED (11), the update is ready to install.
package com.google.android.play.core.install.model;

public final class InstallStatus {
    public static final int DOWNLOADED = 11;
}
