// Stand-in for a component provider: get() gives the component.
package deferred;

public interface ConfigProvider<T> {
    T get();
}
