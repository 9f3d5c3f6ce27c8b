// Stand-in for the ads SDK's holder that passes an app's native ad listener to a loader builder.
package p4;

import nativeads.LoadedAd;

public final class sy {
    public final LoadedAd.Listener a;

    public sy(LoadedAd.Listener listener) {
        this.a = listener;
    }
}
