// Stand-in for the ads SDK's ad request event: the request and the ad unit it was made for.
package com.google.android.gms.internal.ads;

import adengine.RequestInfo;

public class i0_2 {
    public final RequestInfo info;
    public final String adUnitId;

    public i0_2(RequestInfo info, String adUnitId) {
        this.info = info;
        this.adUnitId = adUnitId;
    }
}
