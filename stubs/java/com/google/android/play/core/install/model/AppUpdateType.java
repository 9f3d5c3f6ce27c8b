// Stand-in for Play Core's update types: FLEXIBLE downloads in the background while the app runs.
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
}
