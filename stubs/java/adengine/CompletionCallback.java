// Stand-in for the ads engine's future callback: one call for a result, one for a failure.
package adengine;

public interface CompletionCallback {
    void apply(Object result);

    void onError(Throwable t);
}
