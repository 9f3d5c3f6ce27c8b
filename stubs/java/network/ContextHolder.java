// Stand-in for the network library's provider of the application context.
package network;

import android.content.Context;

import inject.ValueProvider;

public class ContextHolder implements ValueProvider {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object createNetworkStack() {
        return context;
    }
}
