// Stand-in for a request built from named values; copies are independent.
package request;

import java.util.HashMap;
import java.util.Map;

import support.RequestValue;

public class Request {
    public final Map<String, RequestValue> values = new HashMap<>();

    public Request copy() {
        Request copy = new Request();
        copy.values.putAll(values);
        return copy;
    }

    public void set(String name, RequestValue value) {
        values.put(name, value);
    }
}
