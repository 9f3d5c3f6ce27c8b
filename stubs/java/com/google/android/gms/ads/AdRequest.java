// Stand-in for the ads SDK's ad request and its builder; nothing is fetched with it.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdRequest {
    /**
     * Set by tests only: while true, every load of this stand-in answers with the no-fill error
     * (code 3) instead of an ad.
     */
    public static boolean noFillForTests = false;

    public final Set<String> testDeviceIds;
    public final Map<Class<?>, Bundle> networkExtras;

    public AdRequest(Builder builder) {
        testDeviceIds = Collections.unmodifiableSet(new HashSet<>(builder.testDeviceIds));
        networkExtras = Collections.unmodifiableMap(new HashMap<>(builder.networkExtras));
    }

    public static class Builder {
        /** Ids of the devices that get test ads. */
        public final Set<String> testDeviceIds = new HashSet<>();
        public final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        /** Extras for one mediation adapter, e.g. AdMobAdapter. */
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            networkExtras.put(adapter, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
