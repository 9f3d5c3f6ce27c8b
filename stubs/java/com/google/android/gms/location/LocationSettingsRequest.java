// Stand-in for Play services' settings request: the location requests to check, whether to always
// show the dialog, whether BLE is needed, and extra configuration (unused here).
package com.google.android.gms.location;

import java.util.List;

public final class LocationSettingsRequest {
    public final List<LocationRequest> locationRequests;
    public final boolean alwaysShow;
    public final boolean needBle;
    public final Object configuration;

    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object config) {
        this.locationRequests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
        this.configuration = config;
    }
}
