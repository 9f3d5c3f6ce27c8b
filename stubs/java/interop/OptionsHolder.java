// Stand-in for the camera's capture request options and the executor they are changed on.
package interop;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class OptionsHolder {
    public final Executor executor;
    public final Map<String, Object> options = new ConcurrentHashMap<>();

    public OptionsHolder(Executor executor) {
        this.executor = executor;
    }
}
