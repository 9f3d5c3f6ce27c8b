// Stand-in for an optional component: handlers given to a() before set() wait, and run when it is set.
package e7;

import java.util.ArrayList;
import java.util.List;

import b8.a_2;
import deferred.ConfigCallbacks;
import deferred.ConfigProvider;

public final class v_2<T> implements a_2<T>, ConfigProvider<T> {
    private final List<ConfigCallbacks.Listener<T>> waiting = new ArrayList<>();
    private volatile T value;

    @Override
    public void a(ConfigCallbacks.Listener<T> handler) {
        synchronized (this) {
            if (value == null) {
                waiting.add(handler);
                return;
            }
        }
        handler.onProviderReady(this);
    }

    @Override
    public T get() {
        return value;
    }

    /**
     * Can be called again, and then replaces the value, unlike Firebase's optional provider, whose
     * second set throws IllegalStateException.
     */
    public void set(T component) {
        List<ConfigCallbacks.Listener<T>> ready;
        synchronized (this) {
            value = component;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (ConfigCallbacks.Listener<T> handler : ready) handler.onProviderReady(this);
    }
}
