// Stand-in for Performance Monitoring's optional value: c() tells whether there is one, b() gives it.
package u8;

import java.util.NoSuchElementException;

public class b_2<T> {
    private final T value;

    public b_2(T value) {
        this.value = value;
    }

    public boolean c() {
        return value != null;
    }

    public T b() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
}
