// Stand-in for the ads SDK's client registry: hands out the client API.
package com.google.android.gms.ads.internal.client;

public final class ClientRegistry {
    public static final ClientRegistry INSTANCE = new ClientRegistry();

    public final ClientApi clientApi = new ClientApi();
}
