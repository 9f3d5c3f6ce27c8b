// Stand-in for a set of typed extras: get(type) gives the first one of that type, or null.
package lookup;

import java.util.Arrays;
import java.util.List;

public class Extras {
    private final List<Object> items;

    public Extras(Object... items) {
        this.items = Arrays.asList(items);
    }

    public <T> T get(Class<T> type) {
        for (Object item : items) {
            if (type.isInstance(item)) return type.cast(item);
        }
        return null;
    }
}
