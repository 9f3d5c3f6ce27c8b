// Stand-in for a deferred component: a(handler) runs the handler once the component is available.
package b8;

import deferred.ConfigCallbacks;

public interface a_2<T> {
    void a(ConfigCallbacks.Listener<T> handler);
}
