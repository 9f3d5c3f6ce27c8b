// Stand-in for Performance Monitoring's on-device config cache: values stored under their keys.
package com.google.firebase.perf.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import u8.b_2;

public class DeviceCacheManager {
    private final Map<String, String> values = new ConcurrentHashMap<>();

    public void e(String key, String value) {
        values.put(key, value);
    }

    public b_2<String> a(String key) {
        return new b_2<>(values.get(key));
    }
}
