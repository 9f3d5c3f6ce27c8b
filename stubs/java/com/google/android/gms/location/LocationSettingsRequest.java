// Stand-in for Play services' settings request: a the location requests to check, b always show,
// c needs BLE, d extra configuration (unused here).
package com.google.android.gms.location;

import java.util.List;

public final class LocationSettingsRequest {
    public final List<LocationRequest> a;
    public final boolean b;
    public final boolean c;
    public final Object d;

    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object config) {
        this.a = requests;
        this.b = alwaysShow;
        this.c = needBle;
        this.d = config;
    }
}
