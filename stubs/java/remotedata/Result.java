// Stand-in for a stored set of remote config values.
package remotedata;

import java.util.Collections;
import java.util.Map;

public class Result {
    public final Map<String, String> values;

    public Result(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(values);
    }
}
