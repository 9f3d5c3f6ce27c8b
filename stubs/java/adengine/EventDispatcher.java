// Stand-in for the ads engine's role that dispatches one event to a listener.
package adengine;

public interface EventDispatcher {
    void dispatch(Object listener);
}
