// Stand-in for a unit of work that produces a value.
package callbacks;

public interface Callback<T> {
    T produce();
}
