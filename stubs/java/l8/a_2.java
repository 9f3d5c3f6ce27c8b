// Stand-in for Performance Monitoring's config resolver: remote values (a) and the device cache (c).
package l8;

import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.config.RemoteConfigManager;

import u8.b_2;

public class a_2 {
    private static a_2 instance;
    public final RemoteConfigManager a = RemoteConfigManager.getInstance();
    public final DeviceCacheManager c = new DeviceCacheManager();

    public static synchronized a_2 e() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    // The cached value of a flag.
    public b_2<String> d(e_2 flag) {
        return c.a(flag.key);
    }
}
