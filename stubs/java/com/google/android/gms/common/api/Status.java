// Stand-in for Play services' call status: o the status code, q the intent that resolves it (or null).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int o;
    public final PendingIntent q;

    public Status(int code, PendingIntent resolution) {
        this.o = code;
        this.q = resolution;
    }

    public boolean z() {
        return q != null;
    }
}
