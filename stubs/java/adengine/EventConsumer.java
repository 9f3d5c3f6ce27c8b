// Stand-in for the ads engine's role that sends an ad request event to a listener.
package adengine;

public interface EventConsumer {
    void sendAdRequest(Object listener, RequestInfo info);
}
