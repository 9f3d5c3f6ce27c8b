// Stand-in for the ads SDK's call that asks the client API for a native ad loader builder.
package o3;

import android.content.Context;

import p4.fw;

public final class g_2 {
    public final j_2 clientApi;
    public final Context context;
    public final String adUnitId;
    public final fw adapterCreator;

    public g_2(j_2 clientApi, Context context, String adUnitId, fw adapterCreator) {
        this.clientApi = clientApi;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    /** Makes the builder; everything runs in this process, whatever remote asks. */
    public c0_2 d(Context context, boolean remote) {
        return clientApi.a(adUnitId);
    }
}
