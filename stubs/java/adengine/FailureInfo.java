// Stand-in for the ads engine's failure details: where it happened and its message.
package adengine;

public class FailureInfo {
    public final Object source;
    public final String message;

    public FailureInfo(Object source, String message) {
        this.source = source;
        this.message = message;
    }
}
