// Stand-in for Play Core's app-update component holder: component the shared component.
package com.google.android.play.core.appupdate;

public final class AppUpdateComponentHolder {
    public static AppUpdateComponent component;
}
