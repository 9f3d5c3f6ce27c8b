// Stand-in for Play Core's app-update module: made with the context the manager uses.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateModule {
    public final Context context;

    public AppUpdateModule(Context context) {
        this.context = context;
    }
}
