// Stand-in for the log source flag: its cache key, the shared instance (a) and the known
// log source ids and names (b).
package l8;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class e_2 {
    public static e_2 a;
    public static final Map<Long, String> b = new ConcurrentHashMap<>();
    public final String key = "com.google.firebase.perf.LogSourceName";
}
