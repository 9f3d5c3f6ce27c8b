// Stand-in for Performance Monitoring's remote config reader: the remote config service is outside,
// so fetched values wait in `fetched` and become readable once a fetch is activated.
package com.google.firebase.perf.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();
    public final Map<String, Long> fetched = new ConcurrentHashMap<>();
    public final Map<String, Long> values = new ConcurrentHashMap<>();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public Long getRemoteConfigValueOrDefault(String key, long defaultValue) {
        Long value = values.get(key);
        return value != null ? value : defaultValue;
    }

    // Result of a fetch-and-activate: when it activated, the fetched values become the current ones.
    public static void a(RemoteConfigManager manager, Boolean activated) {
        if (Boolean.TRUE.equals(activated)) {
            manager.values.putAll(manager.fetched);
        }
    }
}
