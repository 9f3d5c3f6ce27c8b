// Stand-in for the network library's stack: a context with its configuration.
package network;

import android.content.Context;

public class NetworkStack {
    public final Context context;
    public final NetworkConfig config;

    public NetworkStack(Context context, NetworkConfig config) {
        this.context = context;
        this.config = config;
    }
}
