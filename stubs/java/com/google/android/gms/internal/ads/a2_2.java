// Stand-in for the ads SDK's ad web view: runs scripts and sends named events to the page.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

import adengine.ResultCallback;

public interface a2_2 {
    void V0(String script, ResultCallback callback);

    void A(String event, JSONObject data);
}
