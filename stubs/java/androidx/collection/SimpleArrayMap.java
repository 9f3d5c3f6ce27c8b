// Stand-in for AndroidX's array map (SimpleArrayMap, once called j0.h_2): keys and values in
// parallel lists, in the order first put (the library's own orders them by the keys' hashes).
package androidx.collection;

import java.util.ArrayList;
import java.util.List;

public class SimpleArrayMap<K, V> {

    private final List<K> keys;
    private final List<V> values;
    /** Number of entries. */
    public int mSize;

    public SimpleArrayMap(int capacity) {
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
        mSize = keys.size();
        return null;
    }

    /** Key at an index. */
    public K keyAt(int index) {
        return keys.get(index);
    }

    /** Value at an index. */
    public V valueAt(int index) {
        return values.get(index);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        for (int i = 0; i < mSize; i++) {
            out.append(i > 0 ? ", " : "").append(keys.get(i)).append('=').append(values.get(i));
        }
        return out.append('}').toString();
    }
}
