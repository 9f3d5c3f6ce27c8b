// Stand-in for the handler told when a deferred component becomes available.
package deferred;

public final class ConfigCallbacks {
    private ConfigCallbacks() {
    }

    public interface Listener<T> {
        void onProviderReady(ConfigProvider<T> provider);
    }
}
