// Stand-in for the array map: keys and values in parallel lists, in the order first put.
package j0;

import java.util.ArrayList;
import java.util.List;

public class h_2<K, V> {

    private final List<K> keys;
    private final List<V> values;
    /** Number of entries. */
    public int p;

    public h_2(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    /** Maps the key to the value; returns the value it replaces, or null. */
    public V put(K key, V value) {
        int i = keys.indexOf(key);
        if (i >= 0) {
            return values.set(i, value);
        }
        keys.add(key);
        values.add(value);
        p = keys.size();
        return null;
    }

    /** Key at an index. */
    public K h(int index) {
        return keys.get(index);
    }

    /** Value at an index. */
    public V k(int index) {
        return values.get(index);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        for (int i = 0; i < p; i++) {
            out.append(i > 0 ? ", " : "").append(keys.get(i)).append('=').append(values.get(i));
        }
        return out.append('}').toString();
    }
}
