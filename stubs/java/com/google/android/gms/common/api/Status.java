// Stand-in for Play services' call status: the status code, and the intent that resolves it (or null).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int statusCode;
    public final PendingIntent resolution;

    public Status(int code, PendingIntent resolution) {
        this.statusCode = code;
        this.resolution = resolution;
    }

    public boolean hasResolution() {
        return resolution != null;
    }
}
